package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the maker's click helpers (vch.qqf.common, not served): throttled clicks and actions.
 * An action runs at most once per interval for the same view or key; calls inside the interval are dropped.
 */
public class QfqFunctionUtil {

    /** Interval of a throttled click, in ms. */
    public static final long CLICK_INTERVAL = 500L;

    private static final Map<Object, Long> lastRun = new HashMap<>();

    /** Sets a click listener on the view that runs the action, at most once per {@link #CLICK_INTERVAL}. */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -1;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (last >= 0 && now - last < CLICK_INTERVAL) {
                    return;
                }
                last = now;
                if (action != null) {
                    action.run();
                }
            }
        });
    }

    /** Runs the action unless an action with the same key ran less than {@code intervalMs} ago. */
    public static void throttle(Object key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        synchronized (lastRun) {
            Long last = lastRun.get(key);
            if (last != null && now - last < intervalMs) {
                return;
            }
            lastRun.put(key, now);
        }
        if (action != null) {
            action.run();
        }
    }
}
