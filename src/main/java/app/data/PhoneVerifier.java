/*
 * Keeps an in-memory, ordered list of string events that both methods share and guard by locking
 * on the list itself. report appends on the given executor, and load hands back a snapshot copy
 * there; each then calls its optional callback.
 */
package app.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** SystemManager's event store: reported events are kept in order and handed back on load, off the caller's thread. */
public class PhoneVerifier {

    private final List<String> events = new ArrayList<>();

    public void report(List<String> batch, Executor executor, EventBatch callback) {
        executor.execute(() -> {
            // Only the adding runs under the lock, and the callback runs after the lock is
            // released. count includes only non-null entries, so a batch of [a, null, b] stores
            // and reports 2.
            int count = 0;
            synchronized (events) {
                if (batch != null) {
                    for (String event : batch) {
                        if (event != null) {
                            events.add(event);
                            count++;
                        }
                    }
                }
            }
            if (callback != null) {
                callback.onReported(count);
            }
        });
    }

    public void load(Context context, Executor executor, FileUtils2 callback) {
        executor.execute(() -> {
            List<String> copy;
            synchronized (events) {
                copy = new ArrayList<>(events);
            }
            if (callback != null) {
                callback.onLoaded(copy);
            }
        });
    }
}
