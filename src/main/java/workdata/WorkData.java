package workdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The work a remote service is asked to do, sent as a Parcelable.
 */
public final class WorkData implements Parcelable {
    @Override
    public int describeContents() {
        // Nothing in this parcel holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
