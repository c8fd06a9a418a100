/*
 * Receives two consent callbacks for the splash screen. A successful consent-info update asks the
 * platform to load the form and show it when required. A successful form load shows the form only
 * while the consent status equals 2. Both paths hand the dismissal to ConsentDismissListener, with
 * mode 0 for the first and mode 1 for the second.
 */
package app.listeners;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.rennerel.dp_maker.SplashActivity;

public final class ConsentLoadListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    public final SplashActivity activity;
    public final Activity hostActivity;
    public final ConsentInformation information;

    /**
     * The two constructors differ only in argument order, and both set the same three fields.
     */
    public ConsentLoadListener(SplashActivity activity, Activity hostActivity, ConsentInformation information) {
        this.activity = activity;
        this.hostActivity = hostActivity;
        this.information = information;
    }

    public ConsentLoadListener(SplashActivity activity, ConsentInformation information, Activity hostActivity) {
        this.activity = activity;
        this.information = information;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        SplashActivity splashActivity = activity;
        ConsentInformation consentInfo = information;
        Activity host = hostActivity;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(host, new ConsentDismissListener(splashActivity, consentInfo, host, 0));
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        SplashActivity splashActivity = activity;
        ConsentInformation consentInfo = information;
        // Status is compared with the raw number 2; with any other status the loaded form is
        // dropped without being shown.
        if (consentInfo.getConsentStatus() == 2) {
            Activity activity = hostActivity;
            ConsentForm form = consentForm;
            form.show(activity, new ConsentDismissListener(splashActivity,consentInfo,activity,1));
        }
    }
}
