/*
 * Rebuilds a ParcelableItem by reading fields until the end position returned by M, then checking
 * that end with q.
 */
package app.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

public final class ParcelableItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = d_2.M(parcel);
        String label = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the header's low 16 bits as the field id. Id 1 is the label and id 2
            // the count; any other id is passed to K, so unknown fields do not stop the loop.
            char c = (char) header;
            if (c == 1) {
                label = d_2.l(parcel, header);
            } else if (c != 2) {
                d_2.K(parcel, header);
            } else {
                count = d_2.G(parcel, header);
            }
        }
        d_2.q(parcel, end);
        // Absent fields keep their defaults: a null label becomes an empty string in the
        // constructor, and count stays 0.
        return new ParcelableItem(label, count);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableItem[i];
    }
}
