package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Environment facts for the device report: debuggable build, USB debugging, emulator hints.
 */
public class EnvironmentCollector {
    public static void fillEnvInfo(Context context, JSONObject into) throws JSONException {
        into.put("debuggable", (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        into.put("adb_enabled", Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1);
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        into.put("emulator", fingerprint.startsWith("generic") || fingerprint.contains("robolectric") || "goldfish".equals(Build.HARDWARE));
    }
}
