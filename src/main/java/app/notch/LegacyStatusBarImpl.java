package app.notch;

import android.view.Window;

import display.AdNotifier;

/** Before Android O there is no cutout to lay out around. */
public class LegacyStatusBarImpl extends AdNotifier {

    @Override
    public boolean hasCutout(Window window) {
        return false;
    }

    @Override
    public int getCutoutTopInset(Window window) {
        return 0;
    }
}
