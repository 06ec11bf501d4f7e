// Stand-in for Firebase App Indexing's indexing options (firebase-appindexing is not served on Maven Central),
// written as the safe-parcel object that app.indexing.OptionsCreator reads back.
package com.google.firebase.appindexing.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.indexing.OptionsCreator;

public class zzac extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzac> CREATOR = creator();

    private final boolean defaultNamespace;
    private final int threadPriority;
    private final String threadName;
    private final Bundle builtInMetrics;
    private final Bundle extras;

    public zzac(boolean defaultNamespace, int threadPriority, String threadName, Bundle builtInMetrics, Bundle extras) {
        this.defaultNamespace = defaultNamespace;
        this.threadPriority = threadPriority;
        this.threadName = threadName;
        this.builtInMetrics = builtInMetrics;
        this.extras = extras;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, defaultNamespace);
        SafeParcelWriter.writeInt(parcel, 2, threadPriority);
        SafeParcelWriter.writeString(parcel, 3, threadName, false);
        SafeParcelWriter.writeBundle(parcel, 4, builtInMetrics, false);
        SafeParcelWriter.writeBundle(parcel, 5, extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Parcelable.Creator<zzac> creator() {
        return (Parcelable.Creator) new OptionsCreator();
    }
}
