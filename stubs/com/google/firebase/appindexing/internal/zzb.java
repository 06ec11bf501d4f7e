// Stand-in for Firebase App Indexing's metadata part (firebase-appindexing is not served on Maven Central): a
// safe-parcel object with a name; other fields of a newer parcel are skipped.
package com.google.firebase.appindexing.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzb extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzb> CREATOR = new Parcelable.Creator<zzb>() {
        @Override
        public zzb createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String name = null;
            while (parcel.dataPosition() < end) {
                int field = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(field) == 1) {
                    name = SafeParcelReader.createString(parcel, field);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, field);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzb(name);
        }

        @Override
        public zzb[] newArray(int size) {
            return new zzb[size];
        }
    };

    private final String name;

    public zzb(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, name, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
