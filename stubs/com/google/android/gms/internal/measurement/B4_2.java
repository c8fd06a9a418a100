// Stand-in for Google Play services measurement internals (obfuscated, not served by any registry): B4_2 =
// one flag group's flags (no Phenotype service here: each reads its default).
package com.google.android.gms.internal.measurement;

public final class B4_2 implements C4 {
    public static final PhenotypeFlag b = new PhenotypeFlag(Boolean.FALSE);
}
