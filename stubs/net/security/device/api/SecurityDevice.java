// Stand-in for the device-security SDK. Its device fingerprint can't be taken on the JVM, so
// init reports failure (10001 with no app key, 10003 otherwise) and there is no device token.
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class SecurityDevice {
    public static final int SUCCESS = 10000;
    private static final SecurityDevice INSTANCE = new SecurityDevice();

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        int result = TextUtils.isEmpty(appKey) ? 10001 : 10003;
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onInitFinish(result); });
    }

    public SecurityToken getDeviceToken() {
        return null;
    }
}
