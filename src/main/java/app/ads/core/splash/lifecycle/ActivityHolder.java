package app.ads.core.splash.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The lifecycle that follows whichever activity of the app is in front: the process lifecycle,
 * which starts when the first activity starts and stops when the last one stops.
 */
public class ActivityHolder {

    public static LifecycleOwner getCurrentActivity() {
        return ProcessLifecycleOwner.get();
    }
}
