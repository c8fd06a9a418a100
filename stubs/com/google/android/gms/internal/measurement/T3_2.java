// Stand-in for Google Play services measurement internals (obfuscated, not served by any registry): T3_2 =
// one flag group's flag set.
package com.google.android.gms.internal.measurement;

public interface T3_2 {
}
