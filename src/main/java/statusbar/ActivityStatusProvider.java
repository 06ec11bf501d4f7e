package statusbar;

import android.app.Activity;

/** Gives ScreenUtil the status bar height of an activity when it knows one. */
public interface ActivityStatusProvider {

    boolean hasStatusBarHeight(Activity activity);

    int getStatusBarHeight(Activity activity);
}
