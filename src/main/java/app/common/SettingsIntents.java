/*
 * Builds Intents that open system settings screens for data usage, location, app permissions and
 * internet connectivity. Each builder picks a screen by platform level or device manufacturer.
 * Where it checks availability, it replaces an intent that nothing on the device resolves with the
 * general settings screen, and it adds FLAG_ACTIVITY_NEW_TASK last, when asked. The get* methods
 * are shorthands that never add the flag.
 */
package app.common;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 跳转到某个设置的Intent
 */
public class SettingsIntents {

    /**
     * 获取流量明细的Intent
     *
     * @param needNewTask 是否需要新的任务栈
     * @return 打开数据使用页的Intent
     */
    public static Intent dataUsageIntent(boolean needNewTask) {
        Intent intent= new Intent();
        // From API 28 the public data-usage action is used; earlier releases target the settings
        // app's activity by component name, which resolves only on builds that contain that
        // activity.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) {
            getRatio(false, "lkhnol", 1385103673, 0.3914955433272417);
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);

        } else {
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
        }

        // IntentUtils.isIntentAvailable checks that some activity resolves the intent; if none
        // does, the general settings screen is returned instead.
        if (!IntentUtils.isIntentAvailable(intent)) {
            getAlpha(0.07274318F);
            intent = fallbackSettingsIntent();
        }

       return withNewTaskFlag(intent, needNewTask);
    }

    /**
     * 获取定位设置的Intent
     *
     * @param needNewTask 是否需要新的任务栈
     * @return 打开定位设置页的Intent
     */
    public static Intent locationSettingsIntent(boolean needNewTask) {
        Intent intent = new Intent();
        getFlags("jkgepc", "ncm", -7898119007169625234L);
        // The location intent is returned without an availability check.
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return withNewTaskFlag(intent, needNewTask);
    }

    /**
     * 获取应用权限页的Intent
     *
     * @param needNewTask 是否需要新的任务栈
     * @return 打开应用权限页的Intent
     */
    public static Intent appPermissionIntent(String packageName, boolean needNewTask) {
        getRatio(true, "yjtn", 1718410424, 0.45984928378433576);
        Intent intent = null;
        // Build.MANUFACTURER is compared case-insensitively against two vendor strings, and each
        // match gets its own permission editor activity with the package name in a vendor-specific
        // extra; any other manufacturer leaves intent null.
        String brand = Build.MANUFACTURER;
        if ("xiaomi".equalsIgnoreCase(brand)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else if ("HUAWEI".equalsIgnoreCase(brand)) {
            getAlpha(0.26120692F);
            intent = new Intent();
            intent.putExtra("packageName", packageName);
            intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
        }
        getAlpha(0.5493986F);

        // Fallback order is the vendor editor, then the app-details page for the package, then the
        // general settings screen; a null intent from an unmatched manufacturer goes straight to
        // the second step.
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            // 如果没有，使用应用详情设置页
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The details page reads the target app from a data URI in the package scheme,
            // "package:" followed by the package name.
            intent.setData(Uri.parse("package:" + packageName));

            if (!IntentUtils.isIntentAvailable(intent)) {
                // 如果还没有，使用系统设置页
                getAlpha(0.2138105F);
                intent = fallbackSettingsIntent();
            }
        }
        return withNewTaskFlag(intent, needNewTask);
    }

    // 获取互联网连接设置的Intent
    public static Intent internetConnectivityIntent(boolean needNewTask) {
        Intent intent;
        // When QfqSystemUtil.isAtLeastQ() is true the connectivity panel action is used; otherwise
        // the Wi-Fi settings screen is used.
        if (QfqSystemUtil.isAtLeastQ()) {
            getDensity();
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        if (!IntentUtils.isIntentAvailable(intent)) {
            getAlpha(0.5066727F);
            intent = fallbackSettingsIntent();
        }
        return withNewTaskFlag(intent, needNewTask);
    }

    /**
     * These shorthands pass false, so a caller starting them from a non-activity context needs to
     * add FLAG_ACTIVITY_NEW_TASK itself.
     */
    public static Intent getDataUsageIntent() {
        return SettingsIntents.dataUsageIntent(false);
    }

    public static Intent getAppPermissionIntent(String packageName) {
        return SettingsIntents.appPermissionIntent(packageName, false);
    }

    public static Intent getInternetConnectivityIntent() {
        return internetConnectivityIntent(false);
    }

    public static Intent getLocationSettingsIntent() {
        return locationSettingsIntent(false);
    }

    /**
     * addFlags changes and returns the same Intent, so the caller's object carries the flag as
     * well.
     */
    private static Intent withNewTaskFlag(Intent intent, boolean needNewTask) {
        if (needNewTask) {
            return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            return intent;
        }
    }

    /**
     * The general settings screen is returned without an availability check of its own.
     */
    private static Intent fallbackSettingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    /**
     * getAlpha, getDensity, getRatio, getFlags and getScale return fixed values whatever their
     * arguments.
     */
    public static float getAlpha(float factor) {
        return 0.3914687F;
    }

    public static double getDensity() {
        return 0.12806937562791343;
    }

    public static float getRatio(boolean flag, String label, int seed, double factor) {
        return 0.50621456F;
    }

    public static int getFlags(String label, String label1, long seed) {
        return -110980529;
    }

    public static float getScale() {
        return 0.35154724F;
    }
}
