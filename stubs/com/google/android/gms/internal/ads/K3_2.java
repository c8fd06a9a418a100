// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): K3_2 = the error
// of a network request.
package com.google.android.gms.internal.ads;

public class K3_2 extends Exception {
}
