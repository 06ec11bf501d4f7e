// Stand-in for Firebase App Indexing's indexed item (firebase-appindexing is not served on Maven Central): an id, a
// schema type and its properties, as a safe-parcel object.
package com.google.firebase.appindexing.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class Thing extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Thing> CREATOR = new Parcelable.Creator<Thing>() {
        @Override
        public Thing createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String id = null;
            String type = null;
            Bundle properties = null;
            while (parcel.dataPosition() < end) {
                int field = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(field)) {
                    case 1:
                        id = SafeParcelReader.createString(parcel, field);
                        break;
                    case 2:
                        type = SafeParcelReader.createString(parcel, field);
                        break;
                    case 3:
                        properties = SafeParcelReader.createBundle(parcel, field);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, field);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new Thing(id, type, properties);
        }

        @Override
        public Thing[] newArray(int size) {
            return new Thing[size];
        }
    };

    private final String id;
    private final String type;
    private final Bundle properties;

    public Thing(String id, String type, Bundle properties) {
        this.id = id;
        this.type = type;
        this.properties = properties;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, id, false);
        SafeParcelWriter.writeString(parcel, 2, type, false);
        SafeParcelWriter.writeBundle(parcel, 3, properties, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
