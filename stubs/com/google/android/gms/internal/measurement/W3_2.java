// Stand-in for Google Play services measurement internals (obfuscated, not served by any registry): W3_2 =
// one flag group's flags (no Phenotype service here: each reads its default).
package com.google.android.gms.internal.measurement;

public final class W3_2 implements T3_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(Boolean.FALSE);
}
