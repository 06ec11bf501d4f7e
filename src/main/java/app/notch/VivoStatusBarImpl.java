package app.notch;

import android.view.Window;

import app.ui2.StatusBarUtil;
import display.AdNotifier;

/** Funtouch OS before Android P: the notch is asked of the ROM's feature class; it is as tall as the status bar. */
public class VivoStatusBarImpl extends AdNotifier {

    @Override
    public boolean hasCutout(Window window) {
        try {
            Class<?> feature = Class.forName("android.util.FtFeature");
            return (Boolean) feature.getMethod("isFeatureSupport", int.class).invoke(null, 0x20);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getCutoutTopInset(Window window) {
        return hasCutout(window) ? StatusBarUtil.getStatusBarHeight(window.getContext()) : 0;
    }
}
