// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): j8 = the SDK's
// flags that are fixed when the app starts.
package com.google.android.gms.internal.ads;

public final class j8 {
    /** Query info may be generated off the main thread. */
    public static final j8 j = new j8(Boolean.FALSE);

    public final Object value;

    public j8(Object value) {
        this.value = value;
    }

    public Object t() {
        return this.value;
    }
}
