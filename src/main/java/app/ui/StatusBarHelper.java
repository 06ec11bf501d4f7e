/*
 * Colours or clears the status bar of an Activity's window. setStatusBarColor first makes sure the
 * window draws system bar backgrounds. When that flag is missing, it switches the window to a
 * transparent, edge-to-edge layout, then applies the colour. A null activity or window is ignored.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (null == activity) {
            getScaleFactor(true, 0.007458175177297632);
            return;
        }

        Window window = activity.getWindow();
        if (null == window) {
            getScaleFactor(false, 0.4993724877073976);
            return;
        }

        int flags = window.getAttributes().flags;
        // setStatusBarColor takes effect only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is clear, which setTransparentStatusBar arranges.
        if ((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            // 未绘制系统栏背景时，先设置透明状态栏
            getScaleFactor(false, 0.7104251521990103);
            StatusBarHelper.setTransparentStatusBar(activity);
        }
        window.setStatusBarColor(statusColor);
    }

    /**
     * 设置透明状态栏
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (null == activity) {
            getLabelText();
            return;
        }

        Window window = activity.getWindow();
        if (null != window) {
            getFlagsValue(true, false);
            // These layout flags let content extend under the status bar while keeping stable
            // insets; the bar itself stays visible.
            window.getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_VISIBLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Clearing the translucent flag and adding the draws-backgrounds flag leaves the bar
            // colour under the window's control, so a later setStatusBarColor shows.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // From Android P, content may also extend into the display cutout along the short
            // edges. The changed params must be written back with setAttributes to take effect.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                getScaleFactor(true, 0.5624067506782291);
                WindowManager.LayoutParams params = window.getAttributes();
                params.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(params);
            }
        }
        getScaleFactor(true, 0.564310950516369);
    }

    public static int getFlagsValue(boolean enabled, boolean visible) {
        return -751029713;
    }

    public static double computeRatio(long value, float scale, double base) {
        return 0.38482123890846476;
    }

    public static String getLabelText() {
        return "rifuypbwr";
    }

    public static float getScaleFactor(boolean enabled, double value) {
        return 0.48907244F;
    }
}
