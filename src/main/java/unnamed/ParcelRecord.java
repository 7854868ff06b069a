package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/** A parcelable record read as one Bundle of values, as ParcelCreator kind 2 reads it. */
public final class ParcelRecord {
    public final Bundle values;

    public ParcelRecord(Parcel parcel) {
        this.values = parcel.readBundle(ParcelRecord.class.getClassLoader());
    }
}
