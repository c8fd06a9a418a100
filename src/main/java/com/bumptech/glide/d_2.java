package com.bumptech.glide;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the safe-parcel layout: a header per field, the field id in its low 16 bits (merged by the
 * shrinker into this package).
 */
public final class d_2 {
    /** Reads the object header; returns the position where the object ends. */
    public static int M(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static String l(Parcel parcel, int header) {
        // header is the int already read for this field; the read uses its size part to find the
        // payload.
        return SafeParcelReader.createString(parcel, header);
    }

    public static int G(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static void K(Parcel parcel, int header) {
        // Uses the size in the header to move past the payload, so unknown ids do not break the
        // read.
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** Throws when reading did not stop exactly at end. */
    public static void q(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
