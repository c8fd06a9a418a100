// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): H3_2 = a network request:
// method (0 GET, 1 POST, ...), URL, headers and body; it parses its response and is given the result.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Map;

public abstract class H3_2 {
    public final int c;
    public final String d;
    public final J3 errorListener;

    public H3_2(int method, String url, J3 errorListener) {
        this.c = method;
        this.d = url;
        this.errorListener = errorListener;
    }

    /** Parses the response into its result. */
    public abstract Wu a(F3_2 response);

    /** The request's headers. */
    public Map c() {
        return Collections.emptyMap();
    }

    /** Receives the parsed result, on the main thread. */
    public abstract void e(Object result);

    /** The request's body, or null. */
    public byte[] m() {
        return null;
    }
}
