package gmscommon;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Whether Google Play services is installed and new enough.
 */
public final class Availability {
    /**
     * One shared instance, since the class holds no state.
     */
    public static final Availability instance = new Availability();

    /** 0 when Play services of at least minVersion is installed and enabled, else the reason code. */
    public int check(Context context, int minVersion) {
        // The result codes are ConnectionResult values, and 0 is ConnectionResult.SUCCESS.
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }
}
