// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): jc = the query
// info generator of an ad request. No ad server here: generation fails, told later on the main
// thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import appupdate.AdRequestCallback;

public final class jc {
    public final Context context;
    public final int format;
    public final AdRequest request;
    public final String adString;

    public jc(Context context, int format, AdRequest request, String adString) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.adString = adString;
    }

    public void d(AdRequestCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("No ad server to generate query info"));
    }
}
