/*
 * Parcelable creator that rebuilds a zzz request from safe-parcel data. Field ids 1 to 3 and 5 to
 * 8 fill locals that keep their defaults (0 or null) when absent. The loop stops at the end
 * position taken from the validated header.
 */
package app.indexing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.Thing;
import com.google.firebase.appindexing.internal.zzc;
import com.google.firebase.appindexing.internal.zzz;

public final class IndexingRequestCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int parcelEnd = SafeParcelReader.validateObjectHeader(parcel);
		int revision = 0;
		Thing[] things = null;
		String[] namespaces = null;
		String[] url = null;
		zzc metadata = null;
		String type = null;
		String tag = null;
		while (parcel.dataPosition() < parcelEnd) {
			int field = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(field)) {
				case 1:
					revision = SafeParcelReader.readInt(parcel, field);
					break;
				case 2:
					// Each Thing element is built through Thing.CREATOR.
					things = SafeParcelReader.createTypedArray(parcel, field, Thing.CREATOR);
					break;
				case 3:
					namespaces = SafeParcelReader.createStringArray(parcel, field);
					break;
				// There is no case for id 4, so a field with that id goes to the default branch
				// and is skipped.
				case 5:
					url = SafeParcelReader.createStringArray(parcel, field);
					break;
				case 6:
					metadata = SafeParcelReader.createParcelable(parcel, field, zzc.CREATOR);
					break;
				case 7:
					type = SafeParcelReader.createString(parcel, field);
					break;
				case 8:
					tag = SafeParcelReader.createString(parcel, field);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, field);
					break;
			}
		}
		// Checks that reading ended exactly at the end given by the object header.
		SafeParcelReader.ensureAtEnd(parcel, parcelEnd);
		// Arguments run in field-id order, so revision is 0 when field 1 is absent.
		return new zzz(revision, things, namespaces, url, metadata, type, tag);
	}

	@Override
	public final Object[] newArray(int count) {
		return new zzz[count];
	}
}
