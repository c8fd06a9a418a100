// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): Bv = a static of the
// SDK's network code; reading it loads that code.
package com.google.android.gms.internal.ads;

public final class Bv {
    public static int a;
}
