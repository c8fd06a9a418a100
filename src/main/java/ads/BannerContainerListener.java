package ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Last link of the banner chain: a loaded banner goes into the container; a failure ends the
 * chain and leaves the container as it was.
 */
public final class BannerContainerListener extends AdListener {
    public final int mode;
    public final FrameLayout mContainer;
    public final AdView mAdView;

    public BannerContainerListener(FrameLayout mContainer, int mode, AdView mAdView) {
        this.mode = mode;
        this.mContainer = mContainer;
        this.mAdView = mAdView;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only the error code is logged. Nothing is retried or replaced, so the container keeps
        // its old content.
        Log.e("AdLoadFailed", "Failed to load ad: " + loadAdError.getCode());
    }

    @Override
    public final void onAdLoaded() {
        // A refresh loads the same view again: it leaves the container first.
        mContainer.removeView(mAdView);
        // addView throws if the view still has a parent, so the removal above must come first.
        mContainer.addView(mAdView);
        Log.d("AdLoadBanner1", "Ad loaded successfully");
    }
}
