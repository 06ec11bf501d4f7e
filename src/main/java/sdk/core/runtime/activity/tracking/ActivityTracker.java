package sdk.core.runtime.activity.tracking;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Remembers the activities created since the app started, weakly, so none is kept alive by it. */
public class ActivityTracker {

    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static synchronized void track(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).get() == null) {
                activities.remove(i);
            }
        }
        activities.add(new WeakReference<>(activity));
    }
}
