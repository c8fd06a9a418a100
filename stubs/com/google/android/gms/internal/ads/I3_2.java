// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): I3_2 = the request
// queue: once started, it runs each added request through its network on a worker thread and
// delivers the parsed result, or the error, on the main thread. It caches nothing.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class I3_2 {
    public final S3_2 cache;
    public final Y4_2 network;
    public ExecutorService dispatcher;

    public I3_2(S3_2 cache, Y4_2 network) {
        this.cache = cache;
        this.network = network;
    }

    /** Starts the worker thread. */
    public void c() {
        this.dispatcher = Executors.newSingleThreadExecutor();
    }

    /** Adds a request; a status outside 2xx is an error. */
    public void a(H3_2 request) {
        this.dispatcher.execute(() -> {
            Runnable delivery;
            try {
                F3_2 response = this.network.d(request);
                if (response.a < 200 || response.a > 299) {
                    throw new IOException("HTTP " + response.a + " for " + request.d);
                }
                Wu parsed = request.a(response);
                delivery = () -> request.e(parsed.a);
            } catch (Exception e) {
                K3_2 error = new K3_2();
                error.initCause(e);
                delivery = () -> request.errorListener.e(error);
            }
            new Handler(Looper.getMainLooper()).post(delivery);
        });
    }
}
