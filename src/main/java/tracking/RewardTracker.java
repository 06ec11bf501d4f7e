package tracking;

import java.util.HashMap;
import java.util.Map;

import ads.AdEvents;

/**
 * Callbacks waiting for a reward popup's result, kept by the name of the screen that opened it.
 * A report hands the result to the waiting callback once.
 */
public class RewardTracker {
    private static final Map<String, AdEvents.VerifyCallback> CALLBACKS = new HashMap<>();

    public static synchronized void startTracking(String from, AdEvents.VerifyCallback callback) {
        if (from != null && callback != null) {
            CALLBACKS.put(from, callback);
        }
    }

    public static void reportTrack(String from, String result) {
        AdEvents.VerifyCallback callback;
        synchronized (RewardTracker.class) {
            callback = CALLBACKS.remove(from);
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
