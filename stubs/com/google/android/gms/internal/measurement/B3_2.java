// Stand-in for Google Play services measurement internals (obfuscated, not served by any registry): B3_2 =
// one flag group's flag set.
package com.google.android.gms.internal.measurement;

public interface B3_2 {
}
