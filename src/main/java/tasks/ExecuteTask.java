package tasks;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.jc;

import appupdate.AdRequestCallback;

/**
 * Generates the query info of a banner request on the thread that runs it.
 */
public final class ExecuteTask implements Runnable {
    /**
     * Held until run, so an Activity context here stays alive as long as the task waits.
     */
    public final Context context;
    public final AdRequest request;
    public final AdRequestCallback callback;

    public ExecuteTask(Context context, AdRequest request, AdRequestCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The fields are read only when this runs, so the context must still be valid at that
        // time.
        new jc(this.context, 1, this.request, null).d(this.callback);
    }
}
