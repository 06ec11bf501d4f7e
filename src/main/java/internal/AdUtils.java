package internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.firebase.appindexing.internal.zzc;

/** The app-indexing service as a ServiceCall sees it: one batch update with a status callback. */
public interface AdUtils extends IInterface {

    void update(IStatusCallback callback, zzc[] updates) throws RemoteException;
}
