// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): oy = a
// constructor of objects for the SDK's JSON reader.
package com.google.android.gms.internal.ads;

public interface oy {
    Object m();
}
