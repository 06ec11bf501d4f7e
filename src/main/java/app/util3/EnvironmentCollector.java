/*
 * Static probes that each read one fact on demand; nothing is cached, so every call asks the
 * system again. fillEnvInfo writes three of them (debuggable flag, ADB setting, emulator guess)
 * into the caller's JSON object, while the other probes return values or fill a DeviceInfo
 * directly. The emulator and root checks return true on the first matching sign.
 */
package app.util3;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.model.DeviceInfo;
import app.ui.AppInfoUtils2;

/**
 * Environment facts for the device report and the risk check, read as Android reports them: build
 * fields, USB debugging setting, su files, battery, Wi-Fi, accessibility services, Xposed hooks.
 */
public class EnvironmentCollector {
    public static void fillEnvInfo(Context context, JSONObject into) throws JSONException {
        // Read from this app's own ApplicationInfo, where FLAG_DEBUGGABLE is set when the app was
        // built debuggable.
        into.put("debuggable", (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        into.put("adb_enabled", isAdbEnabled(context));
        into.put("emulator", isEmulator(context));
    }

    public static boolean isAdbEnabled(Context context) {
        // Defaults to 0 when the setting is absent, so a missing value counts as disabled.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    /** The build fields an emulator image reports (generic fingerprint, goldfish/ranchu hardware, sdk product). */
    public static boolean isEmulator(Context context) {
        // Null fields are mapped to "" so the startsWith and contains checks below need no null
        // tests; HARDWARE is compared with equals on the constant, which accepts null.
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String product = Build.PRODUCT == null ? "" : Build.PRODUCT;
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE)
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || product.startsWith("sdk") || product.contains("_sdk");
    }

    /** An su binary in one of the usual places. */
    public static boolean isRooted() {
        // Only checks that the file exists, not that it runs; the first hit returns true.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/data/local/xbin/", "/data/local/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWifiConnected(Context context) {
        return AppInfoUtils2.isWifiConnected(context);
    }

    /** The last battery broadcast says charging or full. */
    public static boolean isCharging(Context context) {
        // A null receiver registers nothing and just returns the sticky battery intent, the last
        // one broadcast.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Falls back to -1 when there is no sticky intent or no status extra, which matches
        // neither the charging nor the full state.
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // isEnabled is true when any accessibility service is on.
        return am != null && am.isEnabled();
    }

    public static List<DeviceInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        List<DeviceInfo.AccessibilityInfo> list = new ArrayList<>();
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (am == null) {
            return list;
        }
        // FEEDBACK_ALL_MASK asks for enabled services of every feedback type.
        for (AccessibilityServiceInfo service : am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            DeviceInfo.AccessibilityInfo info = new DeviceInfo.AccessibilityInfo();
            info.setServiceName(service.getId());
            if (service.getResolveInfo() != null && service.getResolveInfo().serviceInfo != null) {
                info.setPackageName(service.getResolveInfo().serviceInfo.packageName);
            }
            // Always true, since this list holds only enabled services.
            info.setEnabled(true);
            list.add(info);
        }
        return list;
    }

    /** The Xposed framework's bridge class can be loaded. */
    public static boolean isXposedPresent() {
        try {
            // Loaded through the system class loader; any Throwable, NoClassDefFoundError
            // included, counts as absent.
            ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** Xposed frames on the current call stack. */
    public static void checkXposed(DeviceInfo info) {
        List<String> frames = new ArrayList<>();
        // A fresh Throwable captures the current thread's stack at this call. Only frames whose
        // class is in the Xposed package are kept, duplicates included.
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (e.getClassName().startsWith("de.robv.android.xposed")) {
                frames.add(e.getClassName());
            }
        }
        info.setRunInXposed(!frames.isEmpty());
        info.setXposedInfo(frames);
    }
}
