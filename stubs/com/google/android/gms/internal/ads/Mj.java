// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): Mj = the
// listeners of an ad load.
package com.google.android.gms.internal.ads;

public final class Mj extends zE {
}
