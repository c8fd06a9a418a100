/*
 * Base activity holding a static show counter shared by every caller of maybeShowInterstitial,
 * across all activities.
 */
package ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;

public abstract class BaseSplashActivity extends AppCompatActivity {
    public static int adShowCount = 0;
    public static AlertDialog interstitialDialog;

    public static void maybeShowInterstitial(Activity activity) {
        adShowCount++;
        // Only calls 5, 10, 15 and so on pass; then ads must be enabled and an interstitial
        // loaded. The count rises even when nothing shows.
        if (adShowCount % 5 == 0 && !AppControllerBaby.adsDisabled) {
            if (AppControllerBaby.interstitialAd != null) {
                AppControllerBaby.interstitialAd.show(activity);
            }
            Log.d("kurti ", "designs");
        }
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        getIntent().getExtras();
        getResources();
    }

}
