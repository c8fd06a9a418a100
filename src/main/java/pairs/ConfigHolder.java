package pairs;

/**
 * Two configuration values, the primary and the secondary.
 */
public final class ConfigHolder {
    /**
     * Either value may be null, because the constructor checks neither.
     */
    public final Object primary;
    public final Object secondary;

    public ConfigHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
