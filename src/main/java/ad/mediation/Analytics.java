package ad.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * The channel between native screens and pages that wait for an answer: a page (or dialog)
 * registers a listener under a key; a value sent under that key reaches the listener on the main
 * thread. Sending null under a key drops it.
 */
public final class Analytics {
    public interface Callback {
        void onResult(String result);
    }

    public interface QueryCallback extends Callback {
    }

    public interface ReportCallback extends Callback {
    }

    public interface ResultCallback extends Callback {
    }

    private static final Analytics INSTANCE = new Analytics();
    private final Map<String, Callback> listeners = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /** Waits for the value sent under {@code key}. */
    public synchronized void load(String key, Callback callback) {
        if (key != null && callback != null) listeners.put(key, callback);
    }

    public void query(String key, Callback callback) {
        load(key, callback);
    }

    public void requestReport(String key, ReportCallback callback) {
        load(key, callback);
    }

    /** Sends a value under {@code key}; null drops the key. */
    public void put(String key, String value) {
        final Callback callback;
        synchronized (this) {
            callback = value == null ? listeners.remove(key) : listeners.get(key);
        }
        if (value != null && callback != null) {
            main.post(() -> callback.onResult(value));
        }
    }

    public void clear(String key, String value) {
        put(key, value);
    }

    public void sendAction(String key, String action) {
        put(key, action == null ? "" : action);
    }

    /** Tells the listener of {@code key} that its page is done (empty answer). */
    public void report(String key) {
        put(key, "");
    }

    public synchronized void remove(String key) {
        listeners.remove(key);
    }

    public void cancel(String key) {
        remove(key);
    }
}
