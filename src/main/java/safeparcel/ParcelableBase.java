package safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A parcelable written in the safe-parcel layout.
 */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
