// Stand-in for Play Billing's internal logger (com.google.android.gms.internal.play_billing; Play
// Billing is not served by any registry): writes the billing client's messages to logcat.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class BillingLog {
    public static void logVerbose(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    public static void logWarn(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }
}
