// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): J3 = the listener
// a network request tells its error.
package com.google.android.gms.internal.ads;

public interface J3 {
    void e(K3_2 error);
}
