package com.google.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.rennerel.dp_maker.SplashActivity;

/**
 * The splash app-open ad's dismiss callback: once the ad is closed, or cannot be shown, the splash
 * moves on.
 */
public final class d_2 extends FullScreenContentCallback {
    public final SplashActivity a;

    public d_2(SplashActivity a) {
        this.a = a;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        SplashActivity.moveToNext(a);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show moves on just as a dismissal does, so the splash is not left waiting on
        // this ad.
        SplashActivity.moveToNext(a);
    }
}
