package adutil;

import android.util.Log;

/**
 * Logs the ads code's errors.
 */
public final class ErrorReporter {
    public static void report(String message) {
        // valueOf logs a null message as the text "null" instead of passing null on.
        Log.e("Ads", String.valueOf(message));
    }
}
