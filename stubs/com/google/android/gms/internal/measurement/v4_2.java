// Stand-in for Google Play services measurement internals (obfuscated, not served by any registry): v4_2 =
// one flag group's flags (no Phenotype service here: each reads its default).
package com.google.android.gms.internal.measurement;

public final class v4_2 implements w4_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(Boolean.FALSE);
}
