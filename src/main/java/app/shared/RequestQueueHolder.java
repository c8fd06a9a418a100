/*
 * Keeps one request queue per process in a static field and sends text requests through it. The
 * constructor builds the queue on first use under LOCK, and flag M7.S3 chooses between a plain
 * Y4_2 network and an AssetRequestNetwork. sendRequest must run only after some constructor call
 * has set the queue. It builds a TextResponseRequest, logs it when network logging is on, adds it
 * to the queue and returns a ResponseCallback, through which the decoded body arrives later.
 */
package app.shared;

import android.content.Context;

import com.google.android.gms.internal.ads.I3_2;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.OJ;
import com.google.android.gms.internal.ads.S3_2;
import com.google.android.gms.internal.ads.Y4_2;
import com.google.android.gms.internal.ads.vd;
import com.google.android.gms.internal.ads.w3_2;

import java.util.HashMap;
import java.util.Map;

import adclient.ClientConfig;
import adutil.ErrorReporter;
import adutil.NetworkLogger;
import helpers.ObjectHelper;

public final class RequestQueueHolder {

    public static I3_2 requestQueue;
    public static final Object LOCK = new Object();

    public RequestQueueHolder(Context context) {
        // Prefers the application context so that the long-lived static queue does not keep a
        // shorter-lived context alive.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        synchronized (LOCK) {
            if (requestQueue == null) {
                // M7.a(context) runs before the flag read below.
                M7.a(context);
                I3_2 queue;
                // A false S3 gives a plain network whose cache is built on the application
                // context; true gives the asset-aware queue.
                if ((Boolean) ClientConfig.instance.flags.get(M7.S3) == false) {
                    Y4_2 network = new Y4_2(5);
                    Context appContext = context.getApplicationContext();
                    ObjectHelper cache = new ObjectHelper(appContext);
                    S3_2 diskCache = new S3_2(cache);
                    queue = new I3_2(diskCache, network);
                    queue.c();
                } else {
                    queue = AssetRequestNetwork.newQueue(context);
                }
                requestQueue = queue;
            }
        }
    }

    /**
     * Returns at once; the callback is completed when the request's e method hands it the decoded
     * text. requestQueue stays null until the constructor has run, and calling a on it before then
     * throws NullPointerException.
     */
    public static ResponseCallback sendRequest(int method, String url, HashMap headersMap, byte[] body) {
        ResponseCallback callback = new ResponseCallback();
        OJ errorListener = new OJ(url, 8, callback);
        NetworkLogger logger = new NetworkLogger();
        TextResponseRequest request = new TextResponseRequest(method, url, callback, errorListener, body, headersMap, logger);
        if (NetworkLogger.isEnabled()) {
            try {
                // Never runs; lets the catch below name the checked exception.
                if (false) {
                    throw (w3_2) null;
                }
                Map headers = request.c();
                byte[] finalBody = body;
                if (body == null) {
                    finalBody = null;
                }
                if (NetworkLogger.isEnabled()) {
                    logger.log("onNetworkRequest", new vd(url, "GET", headers, finalBody, 17));
                }
            } catch (w3_2 e) {
                ErrorReporter.report(e.getMessage());
            }
        }
        I3_2 queue = requestQueue;
        queue.a(request);
        return callback;
    }
}
