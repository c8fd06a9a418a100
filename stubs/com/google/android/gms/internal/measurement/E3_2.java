// Stand-in for Google Play services measurement internals (obfuscated, not served by any registry): E3_2 =
// one flag group's flags (no Phenotype service here: each reads its default).
package com.google.android.gms.internal.measurement;

public final class E3_2 implements B3_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(Boolean.FALSE);
    public static final PhenotypeFlag b = new PhenotypeFlag(Boolean.FALSE);
}
