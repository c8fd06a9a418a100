/*
 * Parcelable pair of a label and a count, written under field ids 1 and 2, the same ids
 * ParcelableItemCreator reads back.
 */
package app.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.e_2;

import safeparcel.ParcelableBase;

public final class ParcelableItem extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelableItemCreator();
    public final String label;
    public final int count;

    public ParcelableItem(String label, int count) {
        // A null label is stored as an empty string, so label is never null.
        this.label = label == null ? "" : label;
        this.count = count;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = e_2.E(dest, 20293);
        e_2.y(dest, 1, this.label);
        e_2.J(dest, 2, 4);
        dest.writeInt(this.count);
        e_2.I(dest, headerStart);
    }
}
