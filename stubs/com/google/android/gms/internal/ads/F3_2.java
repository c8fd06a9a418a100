// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): F3_2 = a network
// response: status code, body and headers.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class F3_2 {
    public final int a;
    public final byte[] b;
    public final Map c;

    public F3_2(int status, byte[] body, Map headers) {
        this.a = status;
        this.b = body;
        this.c = headers;
    }
}
