// Stand-in for Google Play services measurement internals (obfuscated, not served by any registry): t4_2 =
// the holder of one flag group: it supplies the group's flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class t4_2 {
    public static final Supplier<w4_2> c = v4_2::new;
}
