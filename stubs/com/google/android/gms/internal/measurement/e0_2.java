// Stand-in for Google Play services measurement internals (obfuscated, not served by any registry): e0_2 =
// the parameters measurement is initialized with.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class e0_2 {
    public long c;
    public boolean d;
    public String f;
    public String g;
    public String h;
    public Bundle i;
    public String j;
}
