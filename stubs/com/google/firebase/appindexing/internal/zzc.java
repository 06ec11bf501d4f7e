// Stand-in for Firebase App Indexing's item metadata (firebase-appindexing is not served on Maven Central), written
// as the safe-parcel object that app.indexing.IndexableMetadataCreator reads back.
package com.google.firebase.appindexing.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.indexing.IndexableMetadataCreator;

public class zzc extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzc> CREATOR = creator();

    private final String name;
    private final String url;
    private final String scope;
    private final String topLevelType;
    private final zzb person;
    private final String jsonLd;
    private final Bundle extras;

    public zzc(String name, String url, String scope, String topLevelType, zzb person, String jsonLd, Bundle extras) {
        this.name = name;
        this.url = url;
        this.scope = scope;
        this.topLevelType = topLevelType;
        this.person = person;
        this.jsonLd = jsonLd;
        this.extras = extras;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, name, false);
        SafeParcelWriter.writeString(parcel, 2, url, false);
        SafeParcelWriter.writeString(parcel, 3, scope, false);
        SafeParcelWriter.writeString(parcel, 4, topLevelType, false);
        SafeParcelWriter.writeParcelable(parcel, 5, person, flags, false);
        SafeParcelWriter.writeString(parcel, 6, jsonLd, false);
        SafeParcelWriter.writeBundle(parcel, 7, extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Parcelable.Creator<zzc> creator() {
        return (Parcelable.Creator) new IndexableMetadataCreator();
    }
}
