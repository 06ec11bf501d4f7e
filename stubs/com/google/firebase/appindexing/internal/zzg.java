// Stand-in for Firebase App Indexing's call result (firebase-appindexing is not served on Maven Central): a status
// code, written as a safe-parcel object that app.indexing.ResultCreator reads back.
package com.google.firebase.appindexing.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.indexing.ResultCreator;

public class zzg extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzg> CREATOR = creator();

    public final int 㱟;

    public zzg(int status) {
        this.㱟 = status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 㱟);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Parcelable.Creator<zzg> creator() {
        return (Parcelable.Creator) new ResultCreator();
    }
}
