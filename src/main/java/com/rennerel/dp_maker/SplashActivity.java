package com.rennerel.dp_maker;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import ads.BaseSplashActivity;
import app.listeners.ConsentLoadListener;

/**
 * Launcher: checks consent (ConsentLoadListener), whose dismiss listener tries the app-open ad;
 * the ad's dismissal or the chain's last failure calls moveToNext.
 */
public class SplashActivity extends BaseSplashActivity {

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The layout is set before the consent request, so the splash is on screen while the
        // request runs.
        setContentView(R.layout.activity_splash);
        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(this);
        // Built with default parameters, with nothing added to the builder.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // Without consent information no ad is tried: the splash moves on.
        consentInfo.requestConsentInfoUpdate(this, params, new ConsentLoadListener(this, this, consentInfo), formError -> moveToNext(this));
    }

    /** Opens the main screen and closes the splash. */
    public static void moveToNext(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // finish runs after startActivity, so going back from the main screen does not return to
        // the splash.
        activity.finish();
    }
}
