// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): Cv = the network code's
// response helpers.
package com.google.android.gms.internal.ads;

public final class Cv {
    /** The cache entry for a response: none, as the stand-in request queue caches nothing. */
    public static Object i(F3_2 response) {
        return null;
    }
}
