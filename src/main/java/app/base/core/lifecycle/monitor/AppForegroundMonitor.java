package app.base.core.lifecycle.monitor;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/** Tells which activity of the app is in front. */
public final class AppForegroundMonitor {

    private static final AppForegroundMonitor INSTANCE = new AppForegroundMonitor();

    private AppForegroundMonitor() {
    }

    public static AppForegroundMonitor getInstance() {
        return INSTANCE;
    }

    /** The front activity, or null when the app shows none. */
    public Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }
}
