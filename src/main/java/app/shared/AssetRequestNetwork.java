/*
 * Handles requests with an extra asset-fetch path ahead of the inherited handling, and builds a
 * queue around it. newQueue pairs a new instance with an S3_2 disk cache in a fixed folder under
 * the app cache directory, wraps both in an I3_2 and calls its c() before handing it out. d()
 * tries AssetClient only when all of these hold: the request's c is 0, its d string matches the
 * pattern in flag M7.T3, and the availability check returns 0. In any other case, or when the
 * fetch returns null, it goes to super.d.
 */
package app.shared;

import android.content.Context;

import adclient.ClientComponents;
import adclient.ClientConfig;
import adutil.ClientUtil;
import gmscommon.AssetClient;
import gmscommon.Availability;

import com.google.android.gms.internal.ads.Bv;
import com.google.android.gms.internal.ads.Cv;
import com.google.android.gms.internal.ads.F3_2;
import com.google.android.gms.internal.ads.H3_2;
import com.google.android.gms.internal.ads.I3_2;
import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.S3_2;
import com.google.android.gms.internal.ads.Y4_2;

import java.io.File;
import java.util.regex.Pattern;

public final class AssetRequestNetwork extends Y4_2 {

    /**
     * Kept so that d() can run the availability check and build an AssetClient against it.
     */
    public final Context context;

    public AssetRequestNetwork(Context context) {
        super(5);
        this.context = context;
    }

    public static I3_2 newQueue(Context context) {
        AssetRequestNetwork network = new AssetRequestNetwork(context);
        // Only touches Cv's monitor and Bv's static field; neither result is used.
        synchronized (Cv.class) {}
        File baseDir = context.getCacheDir();
        int unused = Bv.a;
        // The cache sits under a fixed folder name inside getCacheDir(), so the system may clear
        // it when storage runs low.
        File cacheFile = new File(baseDir, "admob_volley");
        S3_2 cache = new S3_2(new File(cacheFile.getPath()));
        I3_2 queue = new I3_2(cache, network);
        // c() runs here once, before any caller can add requests to the queue.
        queue.c();
        return queue;
    }

    @Override
    public final F3_2 d(H3_2 request) {
        if (request.c == 0) {
            I7 pattern = M7.T3;
            ClientConfig holder = ClientConfig.instance;
            // The flag value is cast to String and used as a regex, and Pattern.matches needs the
            // whole of request.d to match, not just a substring.
            if (Pattern.matches((String) holder.flags.get(pattern), request.d)) {
                ClientComponents statP = ClientComponents.instance;
                ClientUtil networkConfig = statP.util;
                Availability availability = Availability.instance;
                Context context = this.context;
                // Only a result of 0 leads to the fetch; any other result skips straight to
                // super.d.
                int result = availability.check(context, 13400000);
                if (result == 0) {
                    AssetClient client = new AssetClient(context, 3);
                    F3_2 response = client.fetch(request);
                    // A null response is logged and then falls through to super.d, so the request
                    // is still served the inherited way.
                    if (response != null) {
                        AdLog.log("Got gmscore asset response: ".concat(String.valueOf(request.d)));
                        return response;
                    }
                    AdLog.log("Failed to get gmscore asset response: ".concat(String.valueOf(request.d)));
                }
            }
        }
        return super.d(request);
    }
}
