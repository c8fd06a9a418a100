/*
 * Listens to a banner AdView's load. On failure it builds a fresh AdView with the same size and
 * request for a fallback ad unit. A non-zero mode falls back to the smallbanner_11 unit with a
 * mode-0 listener of this class. Mode 0 falls back to the smallbanner unit and hands that view to
 * BannerContainerListener. On success, the listener puts only its own view into the container.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.rennerel.dp_maker.R;

public final class BannerAdCallback extends AdListener {
    public final int mode;
    public final FrameLayout mContainer;
    /**
     * The view this listener watches; onAdLoaded adds exactly this view, never the fallback views
     * built in onAdFailedToLoad.
     */
    public final AdView mAdView;
    public final AdRequest mAdRequest;
    public final Activity mActivity;
    public final AdSize mAdSize;

    public BannerAdCallback(FrameLayout mContainer, AdView mAdView, AdRequest mAdRequest, Activity mActivity, AdSize mAdSize, int mode) {
        this.mode = mode;
        this.mContainer = mContainer;
        this.mAdView = mAdView;
        this.mAdRequest = mAdRequest;
        this.mActivity = mActivity;
        this.mAdSize = mAdSize;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            case 0:
                // A fresh view carries the fallback unit id and leaves the failed view as it was.
                AdView mInnerAdView = new AdView(mActivity);
                mInnerAdView.setAdUnitId(mActivity.getString(R.string.smallbanner));
                mInnerAdView.setAdSize(mAdSize);
                mInnerAdView.loadAd(mAdRequest);
                mInnerAdView.setAdListener(new BannerContainerListener(mContainer, 0, mInnerAdView));
                // getCode gives the numeric reason for the failure that led to this fallback.
                Log.e("AdLoadFailed", "Failed to load ad: " + loadAdError.getCode());
                break;
            default:
                // Example: a mode-1 banner fails, so this view loads smallbanner_11. If that view
                // also fails, its mode-0 listener moves on to smallbanner.
                AdView mInnerAdView2 = new AdView(mActivity);
                mInnerAdView2.setAdUnitId(mActivity.getString(R.string.smallbanner_11));
                mInnerAdView2.setAdSize(mAdSize);
                mInnerAdView2.loadAd(mAdRequest);
                mInnerAdView2.setAdListener(new BannerAdCallback(mContainer, mInnerAdView2, mAdRequest, mActivity, mAdSize, 0));
                Log.e("AdLoadFailed", "Failed to load ad: " + loadAdError.getCode());
                break;
        }

    }

    @Override
    public final void onAdLoaded() {
        switch (mode) {
            case 0:
                // Both modes attach the view only once it has loaded, so a failed request never
                // leaves an empty AdView in the container.
                // A refresh loads the same view again: it leaves the container first.
                mContainer.removeView(mAdView);
                mContainer.addView(mAdView);
                Log.d("AdLoadBanner2", "Ad loaded successfully");
                break;
            default:
                // Same steps as mode 0; the two modes differ only in the log tag.
                mContainer.removeView(mAdView);
                mContainer.addView(mAdView);
                Log.d("AdLoadBanner3", "Ad loaded successfully");
                break;
        }
    }
}
