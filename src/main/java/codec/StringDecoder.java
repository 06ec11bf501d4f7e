package codec;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

import statusbar.ActivityStatusProvider;

/**
 * Hidden-string reader under this package's name (hands on to {@link StringCodec}); the app also registers
 * it with ScreenUtil as the provider of an activity's status bar height, read from the window's insets.
 */
public class StringDecoder extends StringCodec implements ActivityStatusProvider {

    public StringDecoder() {
    }

    @Override
    public boolean hasStatusBarHeight(Activity activity) {
        return getStatusBarHeight(activity) > 0;
    }

    @Override
    public int getStatusBarHeight(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || activity == null || activity.getWindow() == null) {
            return 0;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }
}
