// Stand-in for Google Play services measurement internals (obfuscated, not served by any registry): C3_2 =
// the holder of one flag group: it supplies the group's flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class C3_2 {
    public static final Supplier<B3_2> c = E3_2::new;
}
