package app.notch;

import android.view.Window;

import app.ui2.StatusBarUtil;
import display.AdNotifier;

/** ColorOS before Android P: the notch is a system feature and as tall as the status bar. */
public class OppoStatusBarImpl extends AdNotifier {

    @Override
    public boolean hasCutout(Window window) {
        return window != null && window.getContext().getPackageManager()
                .hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    @Override
    public int getCutoutTopInset(Window window) {
        return hasCutout(window) ? StatusBarUtil.getStatusBarHeight(window.getContext()) : 0;
    }
}
