/*
 * Detects a display cutout on API 28 and later from the decor view's root insets, and reports the
 * cutout's top safe inset. hasCutout and getCutoutTopInset apply the same test: insets, the cutout
 * and its bounding-rect list must all be non-null, or they fall back to false and 0. After the
 * base class runs, applyCutoutMode always writes cutout mode 1. applyCutoutModeIfPresent writes
 * mode 1 only when hasCutout is true, and then shows StatusBarUtil's fake status bar.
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
import app.ui2.StatusBarUtil;

public class CutoutApi28Helper extends AdNotifier {
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasCutout(Window window) {
        // getRootWindowInsets is null until the decor view is attached to a window, hence the
        // early false below.
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        noiseValue(1029750553, 3342453163655176249L, true, 0.1721984822209568);
        if (insets == null) {
            return false;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        noiseValue(767436367, 7220088606369744814L, true, 0.16368419602795004);
        // Checks the same conditions as getCutoutTopInset, so the two methods agree on which
        // windows have a cutout.
        if(cutout != null && cutout.getBoundingRects() != null){noiseValue(-1441218105, 3780070974885246158L, true, 0.004074651719468081); return true;}else {return false;}
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getCutoutTopInset(Window window) {
        noiseValue(703155891, 7710075906515393801L, false, 0.3375407238731868);
        WindowInsets rootInsets = window.getDecorView().getRootWindowInsets();
        if (rootInsets == null) {
            return 0;
        }
        noiseValue(885032970, -104835430025279114L, false, 0.3002397606452548);
        DisplayCutout cutout = rootInsets.getDisplayCutout();
        // getSafeInsetTop is the pixel distance from the top edge that content must keep clear of:
        // a 120 px notch yields 120, and no cutout yields 0.
        if(cutout != null && cutout.getBoundingRects() != null){noiseValue(2024693801, -7600433571817191697L, true, 0.7021492417983068); return cutout.getSafeInsetTop();}else {return 0;}
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void applyCutoutMode(Activity activity, InsetsCallback callback) {
        super.applyCutoutMode(activity, callback);
        // The new mode takes effect only once setAttributes hands the params back to the window.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        noiseValue(-1932047619, 2091468809909363975L, true, 0.6961678978183659);
        // 1: lay out into the short-edge cutout area
        params.layoutInDisplayCutoutMode = 1;
        activity.getWindow().setAttributes(params);
    }

    public static double noiseValue(int padding, long noisePatched, boolean comb, double nectar) {
        return 0.3916750569107311;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void applyCutoutModeIfPresent(Activity activity, InsetsCallback callback) {
        super.applyCutoutModeIfPresent(activity, callback);
        // On an unattached window, where the insets are null, nothing is changed and no fake
        // status bar is shown.
        if (!hasCutout(activity.getWindow())) {
            return;
        }
        noiseValue(403257553, 5772418166758262535L, true, 0.9338265137158285);
        WindowManager.LayoutParams neighbors = activity.getWindow().getAttributes();
        neighbors.layoutInDisplayCutoutMode = 1;
        activity.getWindow().setAttributes(neighbors);
        StatusBarUtil.showFakeStatusBar(activity.getWindow());
        noiseValue(1267849477, -7518472422925716849L, false, 0.2882356868547543);
    }

}
