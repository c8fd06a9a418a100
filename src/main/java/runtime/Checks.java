package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument checks.
 */
public final class Checks {
    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(Object value, String name) {
        // The message names the parameter, so name must match the declared parameter.
        Intrinsics.checkNotNullParameter(value, name);
    }
}
