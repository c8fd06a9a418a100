// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): Yp = an ad load
// event that carries the load's result; the kind says which.
package com.google.android.gms.internal.ads;

import adload.LoadEvent;

public final class Yp {
    public final LoadEvent event;
    public final int kind;

    public Yp(LoadEvent event, int kind) {
        this.event = event;
        this.kind = kind;
    }
}
