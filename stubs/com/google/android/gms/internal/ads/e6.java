// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): e6 = the app-open ad
// (AppOpenAd). With no ad server here both loads answer no-fill later on the main thread, so no
// instance is ever handed out.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class e6 {
    /** Holds the full-screen content callback the ad reports its show events to. */
    public final Content b = new Content();

    public static final class Content {
        public FullScreenContentCallback b;
    }

    /** Loads an app-open ad (from the Application). */
    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        b(context, adUnitId, request, callback);
    }

    /** Loads an app-open ad. */
    public static void b(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        LoadAdError.postNoFill(callback::onAdFailedToLoad);
    }

    /** Shows the ad over the activity. */
    public abstract void c(Activity activity);
}
