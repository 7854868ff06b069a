/*
 * Carries one parcelable across a parcel: writeToParcel writes the held value with
 * writeParcelable, and the Parcel constructor reads it back.
 */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable that carries one versioned parcelable, read back from a parcel. */
public class ParcelImpl implements Parcelable {
    public final Parcelable parcel;

    public static final Parcelable.Creator<ParcelImpl> CREATOR = new unnamed.ParcelCreator(3);

    public ParcelImpl(Parcel parcel) {
        // The held value's class is looked up through this class's class loader.
        this.parcel = parcel.readParcelable(ParcelImpl.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(parcel, flags);
    }
}
