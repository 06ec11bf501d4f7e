/*
 * Base of the indexing service stub classes. It extends PrefsHelper, passing null to its
 * constructor, and makes the incoming-transaction dispatch final so that no subclass can override
 * it.
 */
package app.indexing;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import internal.PrefsHelper;

public class AppIndexingServiceStub extends PrefsHelper implements IInterface {

	protected AppIndexingServiceStub() {
		super(null);
	}

	@Override
	public final boolean dispatchTransaction(int opCode, Parcel in, Parcel out, int flags) throws RemoteException {
		throw null;
	}
}
