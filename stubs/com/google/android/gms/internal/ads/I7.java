// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): I7 = one of the
// SDK's flags, with the value it reads when nothing overrides it.
package com.google.android.gms.internal.ads;

public final class I7 {
    public final Object defaultValue;

    public I7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
