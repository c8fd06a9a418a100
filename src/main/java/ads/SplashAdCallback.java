/*
 * Handles app-open load results, and the mode picks the action. Mode 0 stores the loaded ad on the
 * controller passed as innerObj. Mode 1 and any mode other than 0 show the ad on a SplashActivity
 * taken from a dn object. The default mode reads that dn directly and, on failure, retries with
 * the appopen_high unit under a mode-1 callback that wraps this one. Mode 1 reaches the same dn
 * through the wrapped callback and, on failure, shows a toast and moves the splash on.
 */
package ads;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.e6;
import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;
import com.rennerel.dp_maker.R;
import com.rennerel.dp_maker.SplashActivity;

public final class SplashAdCallback extends AdLoadCallback {
    public final int mode;
    /**
     * Holds the controller in mode 0, the wrapping SplashAdCallback in mode 1 and a dn in the
     * default mode; each branch casts it to match.
     */
    public final Object innerObj;

    public SplashAdCallback(Object innerObj, int mode) {
        this.mode = mode;
        this.innerObj = innerObj;
    }

    @Override
    public final void onAdLoaded(final Object o) {
        switch (mode){
            case 0:
                final e6 appOpenAd = (e6) o;
                Log.d("appOpen3", "onAdLoadedopen: ");
                ((AppControllerBaby)innerObj).appOpenAd = appOpenAd;
                break;
            case 1:
                ((e6) o).b.b = (FullScreenContentCallback) ((dn)((SplashAdCallback)innerObj).innerObj).e;
                ((e6) o).c((SplashActivity) ((dn)((SplashAdCallback)innerObj).innerObj).f);
                break;
            default:
                ((e6) o).b.b = (FullScreenContentCallback) ((dn)innerObj).e;
                ((e6) o).c((SplashActivity) ((dn)innerObj).f);
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        switch (mode){
            case 0:
                break;
            case 1:
                Log.e("SplashApopen_1", "Normal - "+loadAdError.toString());
                Toast.makeText((SplashActivity) ((dn)((SplashAdCallback)innerObj).innerObj).f,"Failed to load Ads",Toast.LENGTH_SHORT).show();
                SplashActivity.moveToNext((SplashActivity) ((dn)((SplashAdCallback)innerObj).innerObj).f);
                break;
            default:
                Log.e("SplashApopen_1", "Medium - "+loadAdError.getMessage());
                e6.b((SplashActivity) ((dn)innerObj).f, ((SplashActivity) ((dn)innerObj).f).getString(R.string.appopen_high), (AdRequest) ((dn)innerObj).d, new SplashAdCallback(this, 1));
                break;
        }
    }
}
