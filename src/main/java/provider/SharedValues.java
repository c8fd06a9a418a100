package provider;

/**
 * The one instance every caller shares.
 */
public final class SharedValues {
    /**
     * Created when the class loads, and the JVM makes that creation thread-safe.
     */
    public static final SharedValues instance = new SharedValues();
}
