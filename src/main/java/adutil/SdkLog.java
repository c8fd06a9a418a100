/*
 * Writes ads messages to Android's log under tag "Ads", errors with their throwable.
 */
package adutil;

import android.util.Log;

/**
 * The ads code's log.
 */
public final class SdkLog {
    public static void log(String message) {
        Log.d("Ads", message);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
