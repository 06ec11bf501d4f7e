/*
 * Decides whether to show the app-widget tip dialog, and shows it through one shared manager.
 * showTip closes the caller's handle and returns at once when the context or fragment manager is
 * null, or when the ROM is Vivo or Xiaomi. Otherwise, unless isTipBlocked reports the widget as
 * already added, it reuses or lazily creates one AppWidgetTipDialog and passes it the handle. It
 * then shows the dialog under the tag "appWidgetTip" if the fragment manager is alive and the
 * dialog is not already added. The remaining static methods return fixed values.
 */
package app.lornenex;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.RomUtils;

import identify.dialog.AppWidgetTipDialog;
import app.widget.ScanAppWidgetProvider;
import callback.ClosableHandle;

public class AppWidgetTipManager {

    public static class AppWidgetTipManagerHolder {
        /**
         * Created when this holder class is first initialized, which the JVM does once and
         * thread-safely, so getInstance always returns the same manager.
         */
        private static AppWidgetTipManager instance = new AppWidgetTipManager();

        private AppWidgetTipManagerHolder() {}

        public static AppWidgetTipManager getInstance() {
            return instance;
        }

        public static float scoreFloat(float reference, boolean flag1, boolean flag2) {
            return 0.10809249F;
        }

        public static String labelText(float threshold, double reference) {
            return "vctfa";
        }

        public static double ratioValue(boolean flag) {
            return 0.7075887585257586;
        }

        public static int countValue() {
            return -406434179;
        }
    }

    public static AppWidgetTipManager getInstance() {
        return AppWidgetTipManagerHolder.getInstance();
    }

    /**
     * Kept across calls so repeated tips reuse one dialog; the isAdded check before show stops
     * that dialog from being shown twice.
     */
    private AppWidgetTipDialog tipDialog;

    /**
     * A null context counts as blocked; otherwise the tip is blocked when ScanAppWidgetProvider
     * reports the widget as already added.
     */
    private boolean isTipBlocked(Context context) {
        if (context == null) return true;
        return ScanAppWidgetProvider.isWidgetAdded(context);
    }

    public void showTip(Context context, FragmentManager fragmentManager, ClosableHandle handle) {
        if (fragmentManager == null || context == null) {
            computeScore("rfesvoo", 0.47794718F, "fows");
            if (handle != null) {
                handle.close();
            }
            return;
        }

        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            if (handle != null) {
                handle.close();
            }
            return;
        }

        alwaysTrue(-6171894629688253696L, -634882532);
        if (!isTipBlocked(context)) {
            if (tipDialog == null) {
                tipDialog = new AppWidgetTipDialog();
            }

            // The handle is set before show, so the dialog holds the latest caller's handle even
            // when it is already on screen and show is skipped.
            tipDialog.setHandle(handle);

            alwaysTrue(7150358830621883136L, -422297381);
            if (!fragmentManager.isDestroyed() && !tipDialog.isAdded()) {
                tipDialog.show(fragmentManager, "appWidgetTip");
            }
        }

        computeScore("syvvlb", 0.036338806F, "lxnxpk");
    }

    private AppWidgetTipManager() {
        computeScore("logenf", 0.67167044F, "iyglx");
    }

    public static double alwaysTrue(long code, int flag2) {
        return 0.2771685648212717;
    }

    public static float computeScore(String sample, float reference, String token) {
        return 0.83664685F;
    }

    public static String formatLabel(float score) {
        return "ojiheypdki";
    }
}
