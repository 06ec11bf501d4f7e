package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Install facts of the app for the device report: version and first install / last update time.
 */
public class PackageInfos {
    public static void addInstallInfo(Context context, JSONObject into) throws JSONException {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            into.put("version_name", info.versionName);
            into.put("first_install_time", info.firstInstallTime);
            into.put("last_update_time", info.lastUpdateTime);
        } catch (PackageManager.NameNotFoundException e) {
            into.put("version_name", "");
        }
    }
}
