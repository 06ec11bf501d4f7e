/*
 * Binder client for a remote getOpenId call. asInterface returns the same-process implementation
 * when the binder has one and otherwise wraps it in Proxy2, which writes the three strings to a
 * parcel, sends transaction 1 and reads back a string.
 */
package openid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends android.os.IInterface {

    String getOpenId(String packageName,String appId,String secret) throws RemoteException;

	public static abstract class Stub extends Binder implements OpenIdService {
		
		public static OpenIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The descriptor must match the interface token written in getOpenId.
            IInterface iInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iInterface != null && iInterface instanceof OpenIdService) {
                return (OpenIdService) iInterface;
            }
            return new Stub.Proxy2(binder);
        }
        public static OpenIdService getDefaultImpl()
        {
            return Stub.Proxy2.sDefaultImpl;
        }

        public static class Proxy2 implements OpenIdService
        {
            private IBinder remote;

            public Proxy2(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getOpenId(String packageName,String appId,String secret) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    _data.writeString(packageName);
                    _data.writeString(appId);
                    _data.writeString(secret);

                    // When transact returns false and a default implementation was assigned, the
                    // call goes to it instead.
                    boolean _status = remote.transact(1, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getOpenId(packageName,appId,secret);
                    }
                    // Rethrows an exception that the remote side wrote, before the string result
                    // is read.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Null unless assigned elsewhere; getDefaultImpl reads it.
             */
            public static OpenIdService sDefaultImpl;

        }

    }

}
