/*
 * Handles the dismissal of a consent form and picks the next step from the mode set at
 * construction. Mode 0 logs any form error, loads a consent form again when one is available, and
 * starts an ad load once consent allows ad requests. Any other mode logs the consent status and
 * reloads the form. Loaded forms come back through ConsentLoadListener, which creates this class
 * with mode 0 or 1, so control passes between the two classes. A form is shown again only while
 * the status equals 2, as ConsentLoadListener checks.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.e6;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.rennerel.dp_maker.R;
import com.rennerel.dp_maker.SplashActivity;

import com.google.android.gms.ads.AdRequest;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final SplashActivity activity;
    public final Activity hostActivity;
    public final ConsentInformation information;

    /**
     * Selects the branch in onConsentFormDismissed: 0 for a dismissal after
     * loadAndShowConsentFormIfRequired, and any other value (ConsentLoadListener passes 1) for a
     * form shown directly.
     */
    public final int mode;

    public ConsentDismissListener(SplashActivity splashActivity, ConsentInformation consentInfo, Activity hostActivity, int mode) {
        this.mode = mode;
        this.activity = splashActivity;
        this.information = consentInfo;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {

        Activity host = hostActivity;
        ConsentInformation consentInfo = information;
        SplashActivity activity = this.activity;

        switch (mode) {

            case 0:
                // formError is null when the dismissal had no error, so only failures are logged;
                // the flow continues the same way either way.
                if (formError != null) {
                    Log.d("TAGSplashConsentDi_", formError.getErrorCode() + ": " + formError.getMessage());
                }
                if (consentInfo.isConsentFormAvailable()) {
                    UserMessagingPlatform.loadConsentForm(host, new ConsentLoadListener(activity,consentInfo,host),new com.applovin.impl.sdk.ad.WindowInsetsHandler( 18));
                }
                // This check runs right after the reload is requested, not after it finishes, so
                // the ad load can start while a form is still being prepared.
                if (consentInfo.canRequestAds()) {
                    com.google.ads.mediation.d_2 adapter = new com.google.ads.mediation.d_2(activity);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    builder.setHttpTimeoutMillis(4000);
                    AdRequest build = new AdRequest(builder);
                    // Loads the ad with the app id string resource; the same AdRequest is handed
                    // to the callback object as well.
                    e6.b(activity, activity.getString(R.string.application_id), build, new dn(activity,build,adapter,1));
                }
                return;

            default:
                consentInfo.getConsentStatus();
                Log.d("TAGSplashConsentDi_", "phase 3 - " + consentInfo.getConsentStatus());
                // Unlike mode 0, the form is reloaded without checking isConsentFormAvailable; the
                // load callback shows it only when the status is 2.
                UserMessagingPlatform.loadConsentForm(host, new ConsentLoadListener(activity,consentInfo,host),new com.applovin.impl.sdk.ad.WindowInsetsHandler( 18));
        }
    }
}
