// Stand-in for Google Play services measurement internals (obfuscated, not served by any registry): U3_2 =
// the holder of one flag group: it supplies the group's flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class U3_2 {
    public static final Supplier<T3_2> c = W3_2::new;
}
