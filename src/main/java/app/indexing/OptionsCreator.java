/*
 * Parcelable creator that rebuilds a zzac from safe-parcel data: a boolean (1), an int (2), a
 * string (3) and two bundles (4, 5). Fields not present keep false, 0 or null, and unknown ids are
 * skipped so reading stays in step.
 */
package app.indexing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zzac;

public final class OptionsCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int parcelEnd = SafeParcelReader.validateObjectHeader(parcel);
		boolean defaultNamespace = false;
		int threadPriority = 0;
		String threadName = null;
		Bundle builtInMetrics = null;
		Bundle extras = null;
		while (parcel.dataPosition() < parcelEnd) {
			int field = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(field)) {
				case 1:
					// readBoolean consumes the whole field as its header declares, so the next
					// readHeader starts at the following field.
					defaultNamespace = SafeParcelReader.readBoolean(parcel, field);
					break;
				case 2:
					threadPriority = SafeParcelReader.readInt(parcel, field);
					break;
				case 3:
					threadName = SafeParcelReader.createString(parcel, field);
					break;
				case 4:
					builtInMetrics = SafeParcelReader.createBundle(parcel, field);
					break;
				case 5:
					extras = SafeParcelReader.createBundle(parcel, field);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, field);
					break;
			}
		}
		// Checks that reading ended exactly at the end recorded from the header.
		SafeParcelReader.ensureAtEnd(parcel, parcelEnd);
		return new zzac(defaultNamespace, threadPriority, threadName, builtInMetrics, extras);
	}

	@Override
	public final Object[] newArray(int count) {
		// Used by the platform to size typed arrays of zzac.
		return new zzac[count];
	}
}
