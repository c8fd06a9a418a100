package com.bumptech.glide;

import androidx.core.util.Preconditions;

/**
 * Argument checks (merged by the shrinker into this package).
 */
public final class c_2 {
    /** Throws IllegalArgumentException with message when condition is false. */
    public static void e(String message, boolean condition) {
        // The order is message first here but condition first in Preconditions.
        Preconditions.checkArgument(condition, message);
    }

    /** Throws IllegalArgumentException when value is negative. */
    public static int f(int value) {
        // The value comes back unchanged when it passes, so the check can wrap an expression.
        return Preconditions.checkArgumentNonnegative(value);
    }
}
