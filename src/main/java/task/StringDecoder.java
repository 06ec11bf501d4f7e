package task;

import java.util.concurrent.Callable;

/** Starts background loads (see {@link AdUtils}). */
public class StringDecoder {

    /**
     * Runs {@code onStart} now, {@code work} on a pool thread, then hands its result to {@code onResult}
     * on the main thread.
     */
    public static <T> AdUtils<T> createLoader(Runnable onStart, Callable<T> work, AdUtils.ResultCallback<T> onResult) {
        AdUtils<T> loader = new AdUtils<>(work, onResult);
        if (onStart != null) {
            onStart.run();
        }
        loader.start();
        return loader;
    }
}
