// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): OJ = one of the
// SDK's merged helper classes; one form wraps a context, kind 8 fails a request's callback.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class OJ implements J3 {
    public final Context context;
    public String url;
    public int kind;
    public de callback;

    public OJ(Context context) {
        this.context = context;
    }

    /** Kind 8: the error listener of a request to url; it fails the request's callback. */
    public OJ(String url, int kind, de callback) {
        this.context = null;
        this.url = url;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void e(K3_2 error) {
        this.callback.c(error);
    }
}
