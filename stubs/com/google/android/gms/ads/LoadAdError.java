// Stand-in for the Google Mobile Ads SDK (not served by any registry): a load failure. With no ad server
// here every load ends in noFill(), handed to the callback later on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Posts a no-fill answer to the main thread; the task reads the callback when it runs. */
    public static void postNoFill(final java.util.function.Consumer<LoadAdError> deliver) {
        new Handler(Looper.getMainLooper()).post(() -> deliver.accept(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }
}
