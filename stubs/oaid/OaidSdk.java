// Stand-in for the device-identifier (OAID) SDK: the JVM has no vendor identifier service, so the device
// is reported as unsupported and a request answers with an error.
package oaid;

import android.content.Context;

public class OaidSdk {
    public static boolean isSupported(Context context) {
        return false;
    }

    public static void getOaid(Context context, OaidListener listener) {
        if (listener != null) {
            listener.onOAIDGetError(new UnsupportedOperationException("no OAID service on this device"));
        }
    }
}
