// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): Wu = a parsed response:
// its result and its cache entry.
package com.google.android.gms.internal.ads;

public final class Wu {
    public final Object a;
    public final Object b;

    public Wu(Object result, Object cacheEntry) {
        this.a = result;
        this.b = cacheEntry;
    }
}
