// Stand-in for Google Play services measurement internals (obfuscated, not served by any registry): PhenotypeFlag =
// a server-configurable flag; with no Phenotype service to override it, it reads its default.
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlag {
    public final Object defaultValue;

    public PhenotypeFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object a() {
        return defaultValue;
    }
}
