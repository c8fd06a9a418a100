package objects;

import java.util.Objects;

/**
 * Null-safe comparisons.
 */
public final class ObjectChecks {
    /**
     * True when both are null or a.equals(b); b's equals is never called.
     */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
