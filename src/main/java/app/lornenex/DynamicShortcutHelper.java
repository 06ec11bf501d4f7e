/*
 * Creates launcher shortcuts that open WidgetJumpActivity with a "shortcutId" extra and a "source"
 * extra of "shortcut", in two ways: a pinned shortcut the user is asked to confirm, and three
 * dynamic shortcuts pushed in a loop. Both paths pick an icon and label from the ID through a
 * switch. The pinned switch only knows IDs ending in PINNED, while the dynamic switch only knows
 * IDs ending in DYNAMIC. isPinnedShortcut reads the launcher's pinned list to report whether an ID
 * is already pinned. The shared instance comes from a nested holder class.
 */
package app.lornenex;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.StringUtils;

import app.modules.identify.R;
import app.modules.identify.ui.identify.result.WidgetJumpActivity;

import java.util.List;

import app.common.PendingIntentCompat;
import app.common.ToastHelper;

/**
 * 动态快捷方式助手类
 * 用于管理应用图标的动态快捷方式和固定快捷方式
 */
public class DynamicShortcutHelper {
    // 动态快捷方式ID数组
    private String[] shortcutIds = new String[]{
            "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID",
            "MEASURE_DYNAMIC_SHORTCUT_ID",
            "COUNT_DYNAMIC_SHORTCUT_ID"
    };

    // 私有构造函数
    private DynamicShortcutHelper() {
    }

    // 获取单例实例
    public static DynamicShortcutHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    // 单例持有者
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which happens on the first getInstance
         * call.
         */
        private static DynamicShortcutHelper INSTANCE = new DynamicShortcutHelper();

        private InstanceHolder() {}

        public static DynamicShortcutHelper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 请求固定快捷方式
     * @param context 上下文
     * @param shortcutId 快捷方式ID
     */
    public void requestPinShortcut(Context context, String shortcutId) {
        // A null context makes the request a no-op.
        if (context == null) {
            return;
        }
        // Below API 26 nothing happens, not even the unsupported-pin toast below, because
        // ShortcutManager pinning only exists from O on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            // When the launcher cannot pin shortcuts, the user gets a toast instead of a request.
            if (shortcutManager.isRequestPinShortcutSupported()) {
                Intent jumpIntent = new Intent(context, WidgetJumpActivity.class);
                jumpIntent.putExtra("shortcutId", shortcutId);
                jumpIntent.putExtra("source", "shortcut");
                jumpIntent.setAction(Intent.ACTION_VIEW);
                // Generic label used until a case below replaces it; an ID that matches no case
                // also leaves icon at 0.
                String label = context.getString(R.string.pub_identify_shortcut);
                int icon = 0;
                // Only the three PINNED IDs match, for example "MEASURE_PINNED_SHORTCUT_ID" gets
                // the measure icon and label, while a DYNAMIC ID falls through with icon 0.
                switch (shortcutId) {
                    case "MEASURE_PINNED_SHORTCUT_ID":
                        icon = R.drawable.pub_identify_4_measure_shortcut_icon;
                        label = context.getString(R.string.pub_identify_measure);
                        break;
                    case "COUNT_PINNED_SHORTCUT_ID":
                        icon = R.drawable.pub_identify_4_count_shortcut_icon;
                        label = context.getString(R.string.pub_identify_one_key_to_count);
                        break;
                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                        icon = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        label = context.getString(R.string.pub_identify_temperature_measurement);
                        break;
                }
                // Both checks must pass, so an empty or unknown ID ends the call silently with no
                // request and no toast.
                if (!StringUtils.isEmpty(shortcutId) && icon != 0) {
                    ShortcutInfo info = new ShortcutInfo.Builder(context, shortcutId)
                            .setIcon(Icon.createWithResource(context, icon))
                            .setShortLabel(label)
                            .setIntent(jumpIntent).build();
                    // The system sends the IntentSender below only after the user accepts the pin,
                    // so the broadcast built from this result intent signals a successful pin.
                    Intent resultIntent = shortcutManager.createShortcutResultIntent(info);
                    resultIntent.setAction(Intent.ACTION_CREATE_SHORTCUT);
                    // The request is asynchronous: this returns before the user answers, so
                    // callers must use isPinnedShortcut later to see the outcome.
                    shortcutManager.requestPinShortcut(
                            info,
                            PendingIntentCompat.getBroadcast(
                                    context,
                                    400,
                                    resultIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender()
                    );
                }
            } else {
                // Shown only on API 26+ launchers that report no pin support.
                ToastHelper.showToast(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
            }
        }
    }

    /**
     * 检查是否已固定快捷方式
     * @param context 上下文
     * @param shortcutId 快捷方式ID
     * @return 是否已固定
     */
    public boolean isPinnedShortcut(Context context, String shortcutId) {
        // Returns false for a null context, an empty ID, or below API 26, where the pinned list
        // cannot be read.
        if (context == null || StringUtils.isEmpty(shortcutId) || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        // getPinnedShortcuts lists only this app's shortcuts that the user currently has pinned.
        List<ShortcutInfo> pinnedShortcuts = context.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        if (pinnedShortcuts != null) {
            for (ShortcutInfo info : pinnedShortcuts) {
                String logMessage = "桌面固定快捷方式信息--->" + info.getId();
                // Exact, case-sensitive ID match, and the first match returns true at once.
                if (!StringUtils.isEmpty(info.getId()) && info.getId().equals(shortcutId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 发布动态快捷方式
     * @param context 上下文
     */
    public void publishDynamicShortcuts(Context context) {
        // A null context publishes nothing.
        if (context == null) {
            return;
        }
        // Pushes each of the three IDs in array order: temperature, measure, then count.
        for (int i = 0; i < shortcutIds.length; i++) {
            String shortcutId = shortcutIds[i];
            // Default label, but every array entry matches a case below, so each shortcut gets its
            // own label and a non-zero icon.
            String label = context.getString(R.string.pub_identify_shortcut);
            // A new intent per shortcut, so each one carries its own "shortcutId" extra.
            Intent jumpIntent = new Intent(context, WidgetJumpActivity.class);
            jumpIntent.putExtra("shortcutId", shortcutIds[i]);
            jumpIntent.putExtra("source", "shortcut");
            jumpIntent.setAction(Intent.ACTION_VIEW);
            int icon = 0;
            switch (shortcutIds[i]) {
                case "MEASURE_DYNAMIC_SHORTCUT_ID":
                    icon = R.drawable.pub_identify_4_measure_shortcut_icon;
                    label = context.getString(R.string.pub_identify_measure);
                    break;
                case "COUNT_DYNAMIC_SHORTCUT_ID":
                    icon = R.drawable.pub_identify_4_count_shortcut_icon;
                    label = context.getString(R.string.pub_identify_one_key_to_count);
                    break;
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                    icon = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                    label = context.getString(R.string.pub_identify_temperature_measurement);
                    break;
            }
            // Each push has its own try, so a failure on one shortcut is printed and the loop goes
            // on to the next.
            try {
                // pushDynamicShortcut adds the shortcut or updates the existing one with the same
                // ID, so calling this method again does not create duplicates.
                ShortcutManagerCompat.pushDynamicShortcut(context, new ShortcutInfoCompat.Builder(context, shortcutId)
                        .setShortLabel(label)
                        .setIcon(IconCompat.createWithResource(context, icon))
                        .setIntent(jumpIntent).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 移除所有快捷方式
     * @param context 上下文
     */
    private void removeAllShortcuts(Context context) {
        // A null context removes nothing.
        if (context == null) {
            return;
        }
        // Removes dynamic shortcuts only; shortcuts the user has pinned stay on the launcher.
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }
}
