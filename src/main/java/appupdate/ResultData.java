package appupdate;

import android.app.PendingIntent;

/**
 * An update check's answer: availability (2 = an update is available), the intents that start
 * each update flow, and whether an intent was already used.
 */
public final class ResultData {
    public int availability;
    public PendingIntent immediateIntent;
    public PendingIntent flexibleIntent;
    public boolean intentUsed;

    public final PendingIntent intentFor(ResolutionSpec spec) {
        // Any type other than 1, not only 0, gets the flexible intent, which may be null.
        return spec.updateType == 1 ? this.immediateIntent : this.flexibleIntent;
    }
}
