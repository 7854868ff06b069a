/*
 * A Parcelable.Creator shared by seven parcelable types, chosen by kind. createFromParcel reads
 * the fields each type needs, in the order they were written, and builds the object. newArray
 * allocates a typed array of the matching class. Any kind outside 0 to 5 falls to the LongState
 * case.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // getClass works as a null check on the parcel.
                parcel.getClass();
                int resultCode = parcel.readInt();
                // The result code comes first. Then a flag int says whether an Intent follows: 0
                // means null, and any other value reads the Intent through its own creator.
                Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new ResultData(data, resultCode);
            case 1:
                int inputFormat = parcel.readInt();
                return new ParcelableInt(inputFormat);
            case 2:
                parcel.getClass();
                // This type and the next read the rest of the parcel in their own constructors.
                return new ParcelRecord(parcel);
            case 3:
                return new ParcelImpl(parcel);
            case 4:
                float startWidth = parcel.readFloat();
                return new FloatState(startWidth);
            case 5:
                int handle = parcel.readInt();
                return new IntState(handle);
            default:
                long sessionId = parcel.readLong();
                return new LongState(sessionId);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ResultData[i];
            case 1:
                return new ParcelableInt[i];
            case 2:
                return new ParcelRecord[i];
            case 3:
                return new ParcelImpl[i];
            case 4:
                return new FloatState[i];
            case 5:
                return new IntState[i];
            default:
                return new LongState[i];
        }
    }
}
