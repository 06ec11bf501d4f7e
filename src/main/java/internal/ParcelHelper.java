package internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads Binder call arguments the way AIDL lays them out. */
public final class ParcelHelper {

    private ParcelHelper() {
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** A presence flag, then the object. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
