package task;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import app.core2.TaskExecutor;

/**
 * One background load: the work runs on the app's task pool and its result is handed to the main thread.
 * A failing work hands on null.
 */
public class AdUtils<T> {

    public interface ResultCallback<T> {
        void onResult(T result);
    }

    private final Callable<T> work;
    private final ResultCallback<T> callback;
    private Future<?> future;

    AdUtils(Callable<T> work, ResultCallback<T> callback) {
        this.work = work;
        this.callback = callback;
    }

    void start() {
        future = TaskExecutor.submit(() -> {
            T result = null;
            try {
                result = work.call();
            } catch (Exception e) {
                Log.w("AdUtils", "load failed", e);
            }
            final T value = result;
            if (callback != null) {
                TaskExecutor.mainHandler.post(() -> callback.onResult(value));
            }
            return null;
        });
    }
}
