// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): w3_2 = the error of a
// request whose credentials fail.
package com.google.android.gms.internal.ads;

public class w3_2 extends K3_2 {
}
