package app.measurement;

/**
 * Reads one configuration flag.
 */
public interface ComponentStyleProvider {
    /**
     * Returns the flag's current value as an untyped Object; callers cast it.
     */
    Object readFlag();
}
