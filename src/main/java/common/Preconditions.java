package common;

/**
 * Argument checks.
 */
public final class Preconditions {
    /** Throws NullPointerException when reference is null. */
    public static Object checkNotNull(Object reference) {
        // Returns the reference, so the check can wrap an assignment.
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }

    /** Throws IllegalArgumentException when text is null or empty. */
    public static String checkNotEmpty(String text) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(text);
    }
}
