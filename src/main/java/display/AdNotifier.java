package display;

import android.app.Activity;
import android.view.Window;

import app.ui2.StatusBarUtil;
import statusapi.InsetsCallback;
import statusapi.StatusBarImpl;

/**
 * Base of the cutout helpers in app.notch: each one says whether the window has a cutout and how tall it is;
 * the layout calls end here, which make the window immersive and report the measures to the callback.
 */
public abstract class AdNotifier implements StatusBarImpl {

    public abstract boolean hasCutout(Window window);

    public abstract int getCutoutTopInset(Window window);

    public void applyCutoutMode(Activity activity, InsetsCallback callback) {
        StatusBarUtil.setImmersiveStatusBar(activity.getWindow(), callback);
    }

    public void applyCutoutModeIfPresent(Activity activity, InsetsCallback callback) {
        StatusBarUtil.setImmersiveStatusBar(activity.getWindow(), callback);
    }

    public void onCutoutReady(Activity activity, InsetsCallback callback) {
        applyCutoutModeIfPresent(activity, callback);
    }

    @Override
    public boolean supportsLightStatusBar(Window window) {
        return hasCutout(window);
    }

    @Override
    public int getStatusBarHeight(Window window) {
        return getCutoutTopInset(window);
    }

    @Override
    public void applyPortrait(Activity activity, InsetsCallback callback) {
        applyCutoutModeIfPresent(activity, callback);
    }

    @Override
    public void applyLandscape(Activity activity, InsetsCallback callback) {
        applyCutoutMode(activity, callback);
    }

    @Override
    public void applyStatusBar(Activity activity, InsetsCallback callback) {
        onCutoutReady(activity, callback);
    }

    @Override
    public void setStatusBar(Activity activity, InsetsCallback callback) {
        applyCutoutMode(activity, callback);
    }

    @Override
    public void restore(Activity activity) {
        StatusBarUtil.hideFakeStatusBar(activity.getWindow());
    }
}
