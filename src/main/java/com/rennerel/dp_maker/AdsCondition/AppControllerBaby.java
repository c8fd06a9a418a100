package com.rennerel.dp_maker.AdsCondition;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.e6;
import com.rennerel.dp_maker.R;

import ads.AppOpenHighAdCallback;
import ads.AppOpenMediumAdCallback;
import ads.BannerAdCallback;
import ads.SplashAdCallback;

/**
 * The Application: holds the app-wide ad state, starts the interstitial and app-open loads and
 * serves the screens' banners.
 */
public class AppControllerBaby extends Application {
    public static boolean isAdShowing;
    public static boolean isShowingAd;
    public static boolean returnedFromPicker;
    public static boolean adsDisabled;
    public static InterstitialAd interstitialAd;
    public static Context appContext;

    public e6 appOpenAd;
    public SplashAdCallback appOpenLoadCallback;
    public AppOpenMediumAdCallback appOpenMediumLoadCallback;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before either load starts. It refers to the Application, which lives as long as the
        // process.
        appContext = this;
        loadInterstitialAd();
        loadAppOpenAd();
    }

    /** Starts the app-open chain: high, then medium, then the last unit (see AppOpenMediumAdCallback). */
    public void loadAppOpenAd() {
        // Each call builds a new request and replaces the stored callback, so calling again
        // restarts the chain at the top unit.
        AdRequest request = new AdRequest.Builder().build();
        // The callback keeps the same request so the next units in the chain are asked with it.
        appOpenMediumLoadCallback = new AppOpenMediumAdCallback(this, request, 1);
        e6.a(this, getString(R.string.appopen_top), request, appOpenMediumLoadCallback);
    }

    /** Starts the interstitial chain: high, then ad2, then ad1 (see AppOpenHighAdCallback). */
    public void loadInterstitialAd() {
        AdRequest request = new AdRequest.Builder().build();
        // The interstitial chain gets its own request, separate from the app-open one.
        InterstitialAd.load(this, getString(R.string.interstitial_high), request, new AppOpenHighAdCallback(this, request, 1));
    }

    /** The one banner loader: the banner joins the container only once loaded (see BannerAdCallback). */
    public static void loadBannerAd(AdRequest request, FrameLayout container, Activity activity, AdSize size) {
        // A new AdView is made on each call, created with the activity, so it belongs to that
        // screen.
        AdView adView = new AdView(activity);
        // Every banner uses the same unit; only the size changes from caller to caller.
        adView.setAdUnitId(activity.getString(R.string.smallbanner_1));
        adView.setAdSize(size);
        // The listener gets the container and the view so it can add the view once the banner
        // loads.
        adView.setAdListener(new BannerAdCallback(container, adView, request, activity, size, 1));
        adView.loadAd(request);
    }
}
