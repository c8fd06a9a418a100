// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): zy = the callback
// of a future, told its result or its failure.
package com.google.android.gms.internal.ads;

public interface zy {
    void c(Object result);

    void k(Throwable error);
}
