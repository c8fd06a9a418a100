// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): qz = an ad load
// event that carries a message; the kind says which.
package com.google.android.gms.internal.ads;

public final class qz {
    public final String message;
    public final int kind;

    public qz(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
