// Stand-in for the vivo ad SDK's device switches (SDK not available): media may be cached on external storage
// only while it is mounted.
package device;

import android.os.Environment;

public class DeviceUtils2 {

    private static final DeviceUtils2 INSTANCE = new DeviceUtils2();

    public static DeviceUtils2 getInstance() {
        return INSTANCE;
    }

    public boolean isStorageEnabled() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
