// Stand-in for Google Play services measurement internals (obfuscated, not served by any registry): r3_2 =
// the holder of one flag group: it supplies the group's flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class r3_2 {
    public static final Supplier<u3_2> c = t3_2::new;
}
