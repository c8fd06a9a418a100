/*
 * Acts on clicks in PreviewActivity. Kind 0 shows the shared interstitial ad if one is loaded and
 * starts MainActivity, and kinds 1 and 2 both act as back. Any other kind sets the ad-showing flag
 * and opens the store search, falling back to the web page. The arrow-form switch runs only the
 * matching block, with no fall-through.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;
import com.rennerel.dp_maker.MainActivity;
import com.rennerel.dp_maker.PreviewActivity;

public final class PreviewClickListener implements View.OnClickListener{
 public final PreviewActivity previewActivity;
 public final int kind;

    public PreviewClickListener(PreviewActivity previewActivity, int kind) {
        this.kind = kind;
        this.previewActivity = previewActivity;
    }

    @Override // android.view.View.OnClickListener

    public final void onClick(View view) {
        switch (this.kind) {
            case 0 ->
            {
                PreviewActivity activity = this.previewActivity;
                Intent intent = new Intent(activity, MainActivity.class);
                // The ad is shown only when the shared interstitial has been loaded. MainActivity
                // starts either way.
                InterstitialAd adDisplay = AppControllerBaby.interstitialAd;
                if (adDisplay != null) {
                    adDisplay.show(activity);
                }
                // startActivity is called straight after show, without waiting for the ad to
                // close.
                activity.startActivity(intent);
            }
            case 1 ->
            {
                this.previewActivity.onBackPressed();
            }
            case 2 ->
            {
                this.previewActivity.onBackPressed();
            }


            default ->{
                Context context = this.previewActivity;
                // The flag is set to true before either launch is tried and stays set whichever
                // one succeeds; this listener never clears it.
                AppControllerBaby.isAdShowing = true;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", android.net.Uri.parse("market://search?q=pub:")));
                } catch (Exception e) {
                    // An exception from this second launch is not caught.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
                }
            }
        }
    }
}
