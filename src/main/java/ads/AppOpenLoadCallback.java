/*
 * Handles the last interstitial load in the fallback chain. On success it stores the ad and
 * attaches interstitial-mode dismissal handling. On failure it leaves the static field null and
 * starts no further load.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;

public final class AppOpenLoadCallback extends InterstitialAdLoadCallback {
    public final AppControllerBaby controller;

    public AppOpenLoadCallback(AppControllerBaby controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdLoaded(final InterstitialAd interstitialAd) {
        Log.i("TAG56_13", "onAdLoaded");
        AppControllerBaby.interstitialAd = interstitialAd;
        AppControllerBaby.interstitialAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(controller, 1));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError e) {
        Log.i("TAG56", e.getMessage());
        // With the field null, maybeShowInterstitial shows nothing until a later load succeeds.
        AppControllerBaby.interstitialAd = null;
    }
}
