/*
 * Client-side binder proxy for the remote indexing interface. The constructor passes the binder
 * and the interface descriptor to its superclass, and index turns one call into a single
 * transaction.
 */
package app.indexing;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.firebase.appindexing.internal.zzg;
import com.google.firebase.appindexing.internal.zzz;

import internal.ParcelHelper;

public final class AppIndexingServiceProxy extends internal.StringDecoder implements IInterface {

	public AppIndexingServiceProxy(IBinder base) {
		super(base, "com.google.firebase.appindexing.internal.IAppIndexingService");
	}

	public final zzg index(com.google.android.gms.common.api.internal.IStatusCallback callback, zzz indexingRequest) throws RemoteException {
		// The callback binder is written before the request parcelable, and the remote side must
		// read them in that order.
		Parcel data = obtainParcel();
		ParcelHelper.writeBinder(data, callback);
		ParcelHelper.writeParcelable(data, indexingRequest);
		// Code 8 identifies this call to the remote side. The reply is read through zzg's CREATOR
		// and recycled right after, so it must not be used once out has been read.
		Parcel reply = transact(8, data);
		zzg out = ParcelHelper.readParcelable(reply, zzg.CREATOR);
		reply.recycle();
		return out;
	}
}
