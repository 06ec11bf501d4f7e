/*
 * Defines a Binder IPC interface that reports an enabled flag, a token and a session id, the
 * latter two also for a given string, using the usual stub and proxy pattern. The stub turns
 * incoming transactions into calls on the implementing service; the proxy packs each call into a
 * Parcel, sends it with IBinder.transact and reads the reply. Both sides must agree on transaction
 * codes 1 to 5 and on the order of values written. Each call writes or checks an interface token
 * string built by a local decode helper. When a transact returns false, the proxy can fall back to
 * a default implementation.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteProvider extends IInterface {
    boolean isEnabled() throws RemoteException;

    String getToken() throws RemoteException;

    String getTokenFor(String str) throws RemoteException;

    String getSessionId() throws RemoteException;

    String getSessionIdFor(String str) throws RemoteException;

    /**
     * The service side extends this stub and implements the five methods, which onTransact
     * dispatches to.
     */
    public static abstract class RemoteProviderStub extends Binder implements RemoteProvider {
        private static final String DESCRIPTOR = decode("1f4d4302154e5d060b40525e4b474d4c565756455e4b470a264c60525e4b474d4c6c665b505655464347", 46);

        /**
         * In the same process queryLocalInterface returns the stub itself, so calls run directly
         * without Parcels; across processes a proxy wraps the binder. A null binder yields null.
         */
        public static RemoteProvider asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(decode("1f636d2c3b607328256e7c70656963627879786b7065692408624e7c70656963624248757e787b686d69", 0));
            if (iin != null && (iin instanceof RemoteProvider)) {
                return (RemoteProvider) iin;
            }
            return new RemoteProviderProxy(obj);
        }

        /**
         * Parses the hex two characters per byte, e.g. "a3" gives 10*16+3 = 163, stored as the
         * signed byte -93. The first byte is XORed with a fixed constant; each later byte is XORed
         * with the previous decoded byte and with a mask derived from key, so each output depends
         * on all earlier ones. The bytes are read as UTF-8; any exception, such as indexing
         * bytes[0] on empty input, is printed and an empty string returned.
         */
        private static String decode(String hex, int key) {
            try {
                byte[] bytes = new byte[hex.length() / 2];
                char[] hexChars = hex.toCharArray();
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = (byte) ((("0123456789abcdef".indexOf(hexChars[i * 2]) << 4) | "0123456789abcdef".indexOf(hexChars[(i * 2) + 1])) & 255);
                }
                byte mask = (byte) (key ^ 111);
                bytes[0] = (byte) (bytes[0] ^ 124);
                byte prev = bytes[0];
                for (int i2 = 1; i2 < bytes.length; i2++) {
                    byte cur = bytes[i2];
                    bytes[i2] = (byte) ((prev ^ cur) ^ mask);
                    // chain on the decoded byte
                    prev = bytes[i2];
                }
                return new String(bytes, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * May return null; the proxies check for that before using it.
         */
        public static RemoteProvider getDefaultImpl() {
            return RemoteProviderProxy.sDefaultImpl;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Decoded on each transaction; enforceInterface compares it with the token the caller
            // wrote and throws SecurityException on a mismatch.
            String descriptor = decode("1f7678392e75663d307b6965707c76776d6c6d7e65707c311d775b6965707c7677575d606b6d6e7d787c", 21);
            // Codes must match the numbers each proxy method passes to transact; every branch
            // writes writeNoException before the result so the proxy's readException can run
            // first.
            switch (code) {
                case 1:
                    data.enforceInterface(descriptor);
                    String _result = getToken();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    String _result2 = getSessionId();
                    reply.writeNoException();
                    reply.writeString(_result2);
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    boolean _result3 = isEnabled();
                    reply.writeNoException();
                    // Booleans travel as an int, 1 or 0; the proxy treats any non-zero value as
                    // true.
                    reply.writeInt(_result3 ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    // The argument is read from the position the proxy wrote it, right after the
                    // interface token.
                    String _result4 = getTokenFor(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result4);
                    return true;
                case 5:
                    data.enforceInterface(descriptor);
                    String _result5 = getSessionIdFor(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result5);
                    return true;
                // This is the value of IBinder.INTERFACE_TRANSACTION; it answers a query for the
                // descriptor and, unlike the other cases, skips enforceInterface.
                case 1598968902:
                    reply.writeString(descriptor);
                    return true;
                default:
                    // Unknown codes get Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: each method obtains request and reply Parcels, writes the token and any
         * argument, sends them, and reads back the result.
         */
        public static class RemoteProviderProxy implements RemoteProvider {
            private IBinder mRemote;
            /**
             * Shared by all proxies and read through getDefaultImpl whenever a transact call
             * returns false.
             */
            public static RemoteProvider sDefaultImpl;

            public RemoteProviderProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Same hex parsing and chaining as the stub's decode, but with different constants for
             * the mask and the first byte.
             */
            private static String decode(String hex, int key) {
                try {
                    byte[] bytes = new byte[hex.length() / 2];
                    char[] hexChars = hex.toCharArray();
                    for (int i = 0; i < bytes.length; i++) {
                        bytes[i] = (byte) ((("0123456789abcdef".indexOf(hexChars[i * 2]) << 4) | "0123456789abcdef".indexOf(hexChars[(i * 2) + 1])) & 255);
                    }
                    byte mask = (byte) (key ^ 101);
                    bytes[0] = (byte) (bytes[0] ^ 107);
                    byte prev = bytes[0];
                    for (int i2 = 1; i2 < bytes.length; i2++) {
                        byte cur = bytes[i2];
                        bytes[i2] = (byte) ((prev ^ cur) ^ mask);
                        // chain on the decoded byte
                        prev = bytes[i2];
                    }
                    return new String(bytes, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override // app.ipc.RemoteProvider
            public boolean isEnabled() throws RemoteException {
                // Taken from the platform's Parcel pool; the finally block recycles both even on
                // the early fallback return or an exception.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result = false;
                try {
                    _data.writeInterfaceToken(decode("086f6120376c7f242962707c69656f6e747574677c696528046e42707c69656f6e4e4479727477646165", 6));
                    // A false transact with a default implementation set hands the call to it
                    // instead of reading the reply.
                    if (!this.mRemote.transact(3, _data, _reply, 0) && RemoteProviderStub.getDefaultImpl() != null) {
                        return RemoteProviderStub.getDefaultImpl().isEnabled();
                    }
                    // Rethrows any exception the service reported before the result is read;
                    // values come back in the order the stub wrote them.
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // app.ipc.RemoteProvider
            public String getToken() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decode("082628697e25366d602b3935202c26273d3c3d2e35202c614d270b3935202c2627070d303b3d3e2d282c", 79));
                    // Code 1 matches the getToken case in onTransact.
                    if (!this.mRemote.transact(1, _data, _reply, 0) && RemoteProviderStub.getDefaultImpl() != null) {
                        return RemoteProviderStub.getDefaultImpl().getToken();
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // app.ipc.RemoteProvider
            public String getTokenFor(String scene) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decode("08222c6d7a213269642f3d31242822233938392a3124286549230f3d31242822230309343f393a292c28", 75));
                    // The scene string goes after the token, where the stub's readString expects
                    // it.
                    _data.writeString(scene);
                    if (!this.mRemote.transact(4, _data, _reply, 0) && RemoteProviderStub.getDefaultImpl() != null) {
                        // The fallback receives the same scene argument.
                        return RemoteProviderStub.getDefaultImpl().getTokenFor(scene);
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // app.ipc.RemoteProvider
            public String getSessionId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decode("087678392e75663d307b6965707c76776d6c6d7e65707c311d775b6965707c7677575d606b6d6e7d787c", 31));
                    // Code 2 matches the getSessionId case in onTransact.
                    if (!this.mRemote.transact(2, _data, _reply, 0) && RemoteProviderStub.getDefaultImpl() != null) {
                        return RemoteProviderStub.getDefaultImpl().getSessionId();
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // app.ipc.RemoteProvider
            public String getSessionIdFor(String scene) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decode("083d3372653e2d767b30222e3b373d3c262726352e3b377a563c10222e3b373d3c1c162b202625363337", 84));
                    _data.writeString(scene);
                    // Code 5 matches the getSessionIdFor case, which reads the scene written just
                    // above.
                    if (!this.mRemote.transact(5, _data, _reply, 0) && RemoteProviderStub.getDefaultImpl() != null) {
                        return RemoteProviderStub.getDefaultImpl().getSessionIdFor(scene);
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
