// Stand-in for Firebase App Indexing's indexing request (firebase-appindexing is not served on Maven Central),
// written as the safe-parcel object that app.indexing.IndexingRequestCreator reads back.
package com.google.firebase.appindexing.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.indexing.IndexingRequestCreator;

public class zzz extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzz> CREATOR = creator();

    private final int revision;
    private final Thing[] things;
    private final String[] namespaces;
    private final String[] urls;
    private final zzc metadata;
    private final String type;
    private final String tag;

    public zzz(int revision, Thing[] things, String[] namespaces, String[] urls, zzc metadata, String type, String tag) {
        this.revision = revision;
        this.things = things;
        this.namespaces = namespaces;
        this.urls = urls;
        this.metadata = metadata;
        this.type = type;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, revision);
        SafeParcelWriter.writeTypedArray(parcel, 2, things, flags, false);
        SafeParcelWriter.writeStringArray(parcel, 3, namespaces, false);
        SafeParcelWriter.writeStringArray(parcel, 5, urls, false);
        SafeParcelWriter.writeParcelable(parcel, 6, metadata, flags, false);
        SafeParcelWriter.writeString(parcel, 7, type, false);
        SafeParcelWriter.writeString(parcel, 8, tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Parcelable.Creator<zzz> creator() {
        return (Parcelable.Creator) new IndexingRequestCreator();
    }
}
