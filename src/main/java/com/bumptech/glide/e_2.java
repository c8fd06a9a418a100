package com.bumptech.glide;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Writes the safe-parcel layout: each field is a header (id in the low 16 bits, payload size in the
 * high 16) then the payload (merged by the shrinker into this package).
 */
public final class e_2 {
    /** Begins a field of variable size (size 0xFFFF, the real size follows); returns where its data starts. */
    public static int E(Parcel parcel, int id) {
        // 0xFFFF in the high half says the size is in the next int. That int is written as 0 here
        // and filled in by I.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends the field begun at start by filling in its size. */
    public static void I(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** The header of a field with a payload of size bytes. */
    public static void J(Parcel parcel, int id, int size) {
        // size and id must each fit in 16 bits; a larger id would spill into the size bits.
        // Example: size 4 and id 6 give 0x00040006.
        parcel.writeInt(size << 16 | id);
    }

    /** A string field; a null string is left out. */
    public static void y(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    /** A string list field; a null list is left out. */
    public static void A(Parcel parcel, int id, List value) {
        SafeParcelWriter.writeStringList(parcel, id, value, false);
    }
}
