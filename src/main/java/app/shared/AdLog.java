package app.shared;

import adutil.SdkLog;

/**
 * The ads code's log.
 */
public final class AdLog {
    public static void log(String message) {
        // Forwards to SdkLog, so messages appear at debug level under tag Ads.
        SdkLog.log(message);
    }
}
