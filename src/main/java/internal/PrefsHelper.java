package internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base of a Binder stub: calls that arrive are handed to dispatchTransaction. */
public abstract class PrefsHelper extends Binder implements IInterface {

    protected PrefsHelper(String descriptor) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles one call; false when the code is not one of this interface's. */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code <= IBinder.LAST_CALL_TRANSACTION && dispatchTransaction(code, data, reply, flags)) {
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
