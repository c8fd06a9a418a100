package adutil;

/**
 * Shared values of the ads code.
 */
public final class SdkConstants {
    /** Guards the ads code's shared log state. */
    public static final Object lock = new Object();
}
