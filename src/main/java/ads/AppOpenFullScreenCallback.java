/*
 * Reacts to full-screen ad events for the shared controller. Mode 0 handles the app-open ad, and
 * any other mode handles the interstitial. A dismissal or a failure to show starts loading a
 * replacement of the same kind. The static isShowingAd flag is set when the app-open ad shows and
 * cleared when it is dismissed.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    /**
     * 0 selects app-open handling; any other value, such as the 1 passed by the load callbacks,
     * selects interstitial handling.
     */
    public final int mode;
    public final AppControllerBaby controller;

    public AppOpenFullScreenCallback(AppControllerBaby controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                controller.appOpenAd = null;
                AppControllerBaby.isShowingAd = false;
                controller.loadAppOpenAd();
                break;
            default:
                Log.d("TAG56", "The ad was dismissed.");
                controller.loadInterstitialAd();
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            case 0:
                controller.loadAppOpenAd();
                break;
            default:
                Log.d("TAG56", "The ad failed to show.");
                controller.loadInterstitialAd();
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                AppControllerBaby.isShowingAd = true;
                break;
            default:
                // Dropping the reference on show makes maybeShowInterstitial skip it until the
                // dismissal's reload stores a new ad.
                AppControllerBaby.interstitialAd = null;
                Log.d("TAG56", "The ad was shown.");
                break;
        }
    }
}
