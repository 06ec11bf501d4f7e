package app.notch;

import android.content.Context;
import android.view.Window;

import app.ui2.StatusBarUtil;
import app.ui2.SystemPropertyReader;
import display.AdNotifier;

/** MIUI before Android P: the ROM tells of its notch in a system property and a dimension resource. */
public class MiuiStatusBarImpl extends AdNotifier {

    @Override
    public boolean hasCutout(Window window) {
        return "1".equals(SystemPropertyReader.getInstance().getProperty("ro.miui.notch"));
    }

    @Override
    public int getCutoutTopInset(Window window) {
        if (window == null || !hasCutout(window)) {
            return 0;
        }
        Context context = window.getContext();
        int id = context.getResources().getIdentifier("notch_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : StatusBarUtil.getStatusBarHeight(context);
    }
}
