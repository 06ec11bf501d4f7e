/*
 * Parcelable creator that rebuilds a zzc from safe-parcel data. It validates the object header to
 * get the end position, then reads each field header and dispatches on its id until that end is
 * reached. Ids 1 to 7 fill local values, and any field left out of the parcel keeps its null
 * default.
 */
package app.indexing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zzb;
import com.google.firebase.appindexing.internal.zzc;

public final class IndexableMetadataCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int parcelEnd = SafeParcelReader.validateObjectHeader(parcel);
		String name = null;
		String uRL = null;
		String scope = null;
		String topLevelType = null;
		zzb person = null;
		String jsonLd = null;
		Bundle extras = null;
		// Fields may come in any order; each case reads only the bytes its own header declares.
		while (parcel.dataPosition() < parcelEnd) {
			int field = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(field)) {
				case 1:
					name = SafeParcelReader.createString(parcel, field);
					break;
				case 2:
					uRL = SafeParcelReader.createString(parcel, field);
					break;
				case 3:
					scope = SafeParcelReader.createString(parcel, field);
					break;
				case 4:
					topLevelType = SafeParcelReader.createString(parcel, field);
					break;
				case 5:
					person = SafeParcelReader.createParcelable(parcel, field, zzb.CREATOR);
					break;
				case 6:
					jsonLd = SafeParcelReader.createString(parcel, field);
					break;
				case 7:
					extras = SafeParcelReader.createBundle(parcel, field);
					break;
				default:
					// Skipping unknown ids keeps reading in step when the writer sent fields this
					// creator doesn't handle.
					SafeParcelReader.skipUnknownField(parcel, field);
					break;
			}
		}
		// Ensures reading stopped exactly at the end recorded from the header, so a field that ran
		// past it is caught here.
		SafeParcelReader.ensureAtEnd(parcel, parcelEnd);
		// Arguments follow the field ids 1 to 7 in order, with person built through zzb's CREATOR.
		return new zzc(name, uRL, scope, topLevelType, person, jsonLd, extras);
	}

	@Override
	public final Object[] newArray(int count) {
		return new zzc[count];
	}
}
