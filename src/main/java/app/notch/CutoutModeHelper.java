/*
 * Detects a cutout on API 28 and later from the decor view's root insets, and returns its top safe
 * inset, falling back to false or 0 when the insets, the cutout or its bounding rects are null.
 * The two apply methods run the base class first and then differ in the mode they write.
 * applyCutoutMode always sets 1. applyCutoutModeIfPresent sets 2, and only when hasCutout reports
 * a cutout. Both write by fetching the window's layout params, changing them and reapplying them.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import display.AdNotifier;
import statusapi.InsetsCallback;

public class CutoutModeHelper extends AdNotifier {
    public static int tracel(String first, String second, String third) {
        return -735184643;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasCutout(Window window) {
        // Null until the decor view is attached, in which case no cutout is reported.
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        tracel("", "", "");
        if (insets == null) {
            return false;
        }
        tracel("", "", "");
        DisplayCutout cutout = insets.getDisplayCutout();
        // A cutout object alone is not enough; its bounding-rect list must also be non-null.
        if (cutout != null && cutout.getBoundingRects() != null) {
            tracel("", "", "");
            return true;
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getCutoutTopInset(Window window) {
        tracel("", "", "");
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        tracel("", "", "");
        if (cutout != null && cutout.getBoundingRects() != null) {
            // Top safe inset in pixels; every other path returns 0.
            int safeInsetTop = cutout.getSafeInsetTop();
            tracel("", "", "");
            return safeInsetTop;
        }
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyCutoutMode(Activity activity, InsetsCallback callback) {
        super.applyCutoutMode(activity, callback);
        tracel("", "", "");
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // 1: lay out into the short-edge cutout area
        params.layoutInDisplayCutoutMode = 1;
        // Without this call the changed mode stays in the params object and never reaches the
        // window.
        activity.getWindow().setAttributes(params);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyCutoutModeIfPresent(Activity activity, InsetsCallback callback) {
        super.applyCutoutModeIfPresent(activity, callback);
        tracel("", "", "");
        // Windows without a detected cutout get nothing further from this method.
        if (!hasCutout(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        tracel("", "", "");
        // 2: never lay out into the cutout area
        params.layoutInDisplayCutoutMode = 2;
        activity.getWindow().setAttributes(params);
    }
}
