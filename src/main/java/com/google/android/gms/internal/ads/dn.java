package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.rennerel.dp_maker.R;
import com.rennerel.dp_maker.SplashActivity;

import ads.SplashAdCallback;

/**
 * The splash's app-open load callback: f is the SplashActivity, d the request, e the dismiss
 * callback. A loaded ad is shown at once; a failure hands the next unit to SplashAdCallback, which
 * reaches this dn through its innerObj.
 */
public final class dn extends AdLoadCallback {
    public final int a;
    public final Object d;
    public final Object e;
    public final Object f;

    public dn(Object f, Object d, Object e, int a) {
        this.a = a;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * e is attached to the loaded ad before c is called with the splash.
     */
    @Override
    public final void onAdLoaded(final Object o) {
        ((e6) o).b.b = (FullScreenContentCallback) e;
        ((e6) o).c((SplashActivity) f);
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        // "High" in the message marks that the first unit failed.
        Log.e("SplashApopen_1", "High - " + loadAdError.getMessage());
        // A failure does not end the splash here. The medium unit is asked with the same request,
        // and SplashAdCallback kind 2 takes its result.
        e6.b((SplashActivity) f, ((SplashActivity) f).getString(R.string.appopen_medium), (AdRequest) d, new SplashAdCallback(this, 2));
    }
}
