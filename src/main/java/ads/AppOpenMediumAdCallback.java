/*
 * Handles app-open ad load results through a fallback. A failure in a non-zero mode retries with
 * the unit whose resource id is 2131951891, under a mode-0 callback of this class. A mode-0
 * failure retries with the appopen_high unit under a mode-0 SplashAdCallback, which stores its
 * result on the controller. Each retry runs only while controller.appOpenAd is still null. Any
 * success casts the loaded object to e6 and stores it there.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.e6;
import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;
import com.rennerel.dp_maker.R;

public final class AppOpenMediumAdCallback extends AdLoadCallback {
    public final int mode;
    public final AppControllerBaby controller;
    public final AdRequest request;

    public AppOpenMediumAdCallback(AppControllerBaby controller, AdRequest request, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.request = request;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            case 0:
                // The null check skips the fallback when another load has already filled
                // appOpenAd.
                if (controller.appOpenAd == null) {
                    controller.appOpenLoadCallback = new SplashAdCallback(controller, 0);
                    e6.a(controller, controller.getString(R.string.appopen_high), request, controller.appOpenLoadCallback);
                }
                break;
            default:
                if (controller.appOpenAd == null) {
                    controller.appOpenMediumLoadCallback = new AppOpenMediumAdCallback(controller, request, 0);
                    e6.a(controller, controller.getString(2131951891), request, controller.appOpenMediumLoadCallback);
                }
                break;
        }
    }

    @Override
    public final void onAdLoaded(final Object o) {
        switch (mode){
            case 0:
                Log.d("appOpen2", "onAdLoadedopenMedium: ");
                controller.appOpenAd = (e6) o;
                break;
            default:
                Log.d("appOpen1", "onAdLoadedopenHigh: ");
                controller.appOpenAd = (e6) o;
                break;
        }
    }
}
