/*
 * Handles interstitial load results along a fallback chain of ad units stored as string resources.
 * A failure in a non-zero mode retries with the admob_app_open_ad2 unit under a mode-0 callback. A
 * mode-0 failure falls back to admob_app_open_ad1 with AppOpenLoadCallback, which starts no
 * further load. Any success stores the ad in the static interstitialAd field and attaches an
 * AppOpenFullScreenCallback in interstitial mode, so its dismissal starts the next load.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;
import com.rennerel.dp_maker.R;

public final class AppOpenHighAdCallback extends InterstitialAdLoadCallback {
    public final int mode;
    public final AppControllerBaby controller;
    /**
     * The same request is reused for every fallback load in the chain.
     */
    public final AdRequest request;

    public AppOpenHighAdCallback(AppControllerBaby controller, AdRequest request, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.request = request;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError e) {
        switch (mode) {
            case 0:
                Log.i("TAG56", e.getMessage());
                // While the fallback loads, maybeShowInterstitial finds null here rather than an
                // older ad.
                AppControllerBaby.interstitialAd = null;
                InterstitialAd.load(controller, AppControllerBaby.appContext.getString(R.string.admob_app_open_ad1), request, new AppOpenLoadCallback(controller));
                break;
            default:
                Log.i("TAG56_12", e.getMessage());
                AppControllerBaby.interstitialAd = null;
                InterstitialAd.load(controller, AppControllerBaby.appContext.getString(R.string.admob_app_open_ad2), request, new AppOpenHighAdCallback(controller, request, 0));
                break;
        }
    }

    @Override
    public final void onAdLoaded(final InterstitialAd interstitialAd) {
        switch (mode){
            case 0:
                Log.i("TAG56_12", "onAdLoaded");
                AppControllerBaby.interstitialAd = interstitialAd;
                // Mode 1 makes the full-screen callback use its interstitial branch.
                AppControllerBaby.interstitialAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(controller, 1));
                break;
            default:
                Log.i("TAG56_11", "onAdLoadedHigh");
                AppControllerBaby.interstitialAd = interstitialAd;
                AppControllerBaby.interstitialAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(controller, 1));
                break;
        }
    }
}
