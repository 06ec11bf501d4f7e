/*
 * Parcelable creator for zzg, the indexing service's reply. It reads a single int from field 1,
 * which stays 0 when that field is absent, skips every other field, and checks that reading ended
 * exactly at the end from the header.
 */
package app.indexing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zzg;

public final class ResultCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int parcelEnd = SafeParcelReader.validateObjectHeader(parcel);
		int status = 0;
		while (parcel.dataPosition() < parcelEnd) {
			int field = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(field)) {
				case 1:
					status = SafeParcelReader.readInt(parcel, field);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, field);
					break;
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, parcelEnd);
		return new zzg(status);
	}

	@Override
	public final Object[] newArray(int count) {
		return new zzg[count];
	}
}
