// Stand-in for Google Play services measurement internals (obfuscated, not served by any registry): o4_2 =
// one flag group's flags (no Phenotype service here: each reads its default).
package com.google.android.gms.internal.measurement;

public final class o4_2 implements l4_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(Boolean.FALSE);
    public static final PhenotypeFlag b = new PhenotypeFlag(Boolean.FALSE);
    public static final PhenotypeFlag d = new PhenotypeFlag(Boolean.FALSE);
    public static final PhenotypeFlag g = new PhenotypeFlag(Boolean.FALSE);
}
