/*
 * Opens a settings screen where the user can change this app's permissions, started for a result
 * from either a Fragment or an Activity. Both open methods share buildSettingsIntent, which tries
 * a vendor permission editor on one manufacturer, then the app details page, then the main
 * settings page. It checks the first two with resolveActivity and falls back to the next when no
 * activity handles them. The shared instance comes from a nested holder class.
 */
package app.lornenex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * 权限设置打开工具类
 * 用于打开应用权限设置页面
 */
public class PermissionSettingsOpener {

    // 私有构造函数
    private PermissionSettingsOpener() {
    }

    // 获取单例实例
    public static PermissionSettingsOpener getInstance() {
        return InstanceHolder.getInstance();
    }

    // 单例持有者
    public static class InstanceHolder {
        private static PermissionSettingsOpener INSTANCE = new PermissionSettingsOpener();

        private InstanceHolder() {}

        public static PermissionSettingsOpener getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 从Fragment打开权限设置
     * @param fragment Fragment
     * @param requestCode 请求码
     */
    public void openFromFragment(Fragment fragment, int requestCode) {
        // A detached fragment has no context, so the builder returns null and nothing is started.
        Intent intent = buildSettingsIntent(fragment.getContext());
        if (intent != null) {
            // The request code comes back in the fragment's own onActivityResult.
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 从Activity打开权限设置
     * @param activity Activity
     * @param requestCode 请求码
     */
    public void openFromActivity(Activity activity, int requestCode) {
        // The activity is itself the context the intent is resolved against.
        Intent intent = buildSettingsIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 构建设置Intent
     * @param context 上下文
     * @return Intent
     */
    private Intent buildSettingsIntent(Context context) {
        // Null context is the only case that yields a null intent.
        if (context == null) {
            return null;
        }
        Intent intent = null;
        // 尝试打开MIUI权限编辑器
        String manufacturer = Build.MANUFACTURER;
        // Calling equalsIgnoreCase on the constant avoids a failure if MANUFACTURER is null.
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }

        // 如果Intent无效，打开应用详情设置
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            // The "package:" URI points the details page at this app.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // 如果仍然无效，打开设置首页
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        // Never null here once the context is non-null.
        return intent;
    }
}
