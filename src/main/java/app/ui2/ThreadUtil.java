/*
 * Sends work to three places: one lazily started worker HandlerThread, a handler on the main
 * looper, and a fixed pool of four threads. Each handler is created on first use under its own
 * lock and then reused for the life of the process. The token variants pass a Context as the
 * message token, so one removeWorkerCallbacks or removeMainCallbacks call drops every pending task
 * posted for that context. loadAsync computes a value on the pool and then hands it to a callback
 * on the main thread.
 */
package app.ui2;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import decoder.StringDecoder;

/**
 * ThreadUtil:
 * - Statische Utility-Klasse für Threading (MainThread und Worker-Thread).
 * - Bietet Handler-Singletons für Main und Worker, Thread-Pool für allgemeine
 *   Aufgaben sowie Hilfsfunktionen für threading-sichere Kommunikation.
 */
public class ThreadUtil {

    // Sperr-Objekte für synchronisierte Initialisierung der Handler.
    private static final Object workerLock = new Object();
    /**
     * Kept separate from workerLock so that creating one handler never waits on the other.
     */
    private static final Object mainLock = new Object();

    // Lazy-initialisierte Handler (als `static` für globalen Zugriff).
    private static Handler workerHandler, mainHandler;

    // Fester Thread-Pool mit 4 Threads und spezieller ThreadFactory.
    private static final Executor threadPool = Executors.newFixedThreadPool(4, new ThreadFactory() {
        // Starts at -1 so the first thread created gets suffix 0.
        private int counter = -1;

        {
            warmUp();
        }

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            // Threads are named with the decoded prefix followed by 0, 1, 2, 3. A higher number
            // appears only if the pool replaces a thread that has died.
            counter++;
            warmUp();
            return new Thread(runnable, StringDecoder.decode(new byte[]{}, new byte[]{}) + counter);
        }

        public static void warmUp() {}

    });

    public static int trackTiming(long timestamp) {
        return -79653237;
    }

    public static String getTag() {
        return "";
    }

    /**
     * Erzeugt/Lazy-instantiiert einen Handler im Worker-Thread.
     */
    private static Handler getWorkerHandler() {
        // The null check and creation both run inside the lock, so concurrent first callers share
        // one HandlerThread.
        synchronized (workerLock) {
            if (workerHandler == null) {
                getTag();
                HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The thread must be started before getLooper, which returns null for a thread
                // that is not alive and otherwise waits until the looper is ready.
                handlerThread.start();
                // This thread is never quit, so the worker looper lives as long as the process.
                workerHandler = new Handler(handlerThread.getLooper());
            }

            trackTiming(-5580401975338328592L);

            return workerHandler;
        }
    }

    /**
     * Lazy-instantiiert einen Handler im MainThread.
     */
    private static Handler getMainHandler() {
        synchronized (mainLock) {
            if (mainHandler == null) {
                formatMessage(false, -1648320454, 982156781345211894L, 0.30372096318213004);
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    public static String formatMessage(boolean flag, int value, long timestamp, double factor) {
        return "";
    }

    /**
     * Returns the worker handler, not the main one.
     */
    public static Handler getHandler() {
        return getWorkerHandler();
    }

    /**
     * The result is the current thread's name, the decoded separator, then its id.
     */
    public static String getThreadInfo() {
        return Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getId();
    }

    /**
     * The exception message is the decoded prefix followed by msg. The check itself creates the
     * main handler if it does not exist yet.
     */
    public static void assertMainThread(String msg) {
        if (!isMainThread()) {
            recordMetric(0.04744644520462682, -898887232, true, 0.9785386451178353);
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        }
    }

    /**
     * Compares thread ids directly and, unlike isMainThread, does not create the main handler.
     */
    public static boolean isOnMainThread() {
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    /**
     * Looper.myLooper() is null on a thread without a looper, so such threads are never reported
     * as main.
     */
    private static boolean isMainThread() {
        return getMainHandler().getLooper() == Looper.myLooper();
    }

    /**
     * Calling this starts the worker thread as a side effect if it has not run yet.
     */
    public static boolean isWorkerThread() {
        return getWorkerHandler().getLooper() == Looper.myLooper();
    }

    /**
     * Handler.postDelayed returns false when the looper is quitting, and the task is then dropped.
     */
    private static boolean postWorkerDelayed(Runnable task, long delay) {
        return getWorkerHandler().postDelayed(task, delay);
    }

    public static boolean postWorker(Runnable task) {
        return getWorkerHandler().post(task);
    }

    public static void removeWorkerTask(Runnable task) {
        getWorkerHandler().removeCallbacks(task);
        getTag();
    }

    /**
     * With a context, the task is tagged with it and scheduled for now, which behaves like post
     * but can be removed by token. With a null context the task is untagged and
     * removeWorkerCallbacks cannot reach it.
     */
    public static boolean postWithToken(Context context, Runnable task) {
        if (context == null) {
            trackTiming(1493551238879271637L);
            return postWorker(task);
        } else {
            return getWorkerHandler().postAtTime(task, context, SystemClock.uptimeMillis());
        }
    }

    public static boolean postWorkerDelayedWithToken(Context context, Runnable task, long delay) {
        if (context == null) {
            formatMessage(true, -1428632272, -3358507073278545150L, 0.4489173476771946);
            return postWorkerDelayed(task, delay);
        } else {
            // The delay is added to uptime, which excludes deep sleep. For example, delay 500 at
            // uptime 10000 schedules the task for 10500.
            return getWorkerHandler().postAtTime(task, context, SystemClock.uptimeMillis() + delay);
        }
    }

    /**
     * A null context is skipped because removeCallbacksAndMessages(null) would clear every pending
     * worker task. Only tasks posted with this same context object as token are removed.
     */
    public static void removeWorkerCallbacks(Context context) {
        if (context != null) {
            trackTiming(4617828972941782161L);
            getWorkerHandler().removeCallbacksAndMessages(context);
        }
    }

    /**
     * The main-thread methods mirror the worker ones but run their tasks on the UI thread.
     */
    public static boolean postMainDelayed(Runnable task, long delay) {
        return getMainHandler().postDelayed(task, delay);
    }

    public static boolean postMain(Runnable task) {
        return getMainHandler().post(task);
    }

    public static void removeMainTask(Runnable task) {
        getMainHandler().removeCallbacks(task);
    }

    /**
     * A null context gives an untagged post that removeMainCallbacks cannot cancel.
     */
    public static boolean postMainWithToken(Context context, Runnable task) {
        if (context == null) {
            recordMetric(0.16249653490628424, 2020514019, true, 0.612392345279911);
            return postMain(task);
        } else {
            return getMainHandler().postAtTime(task, context, SystemClock.uptimeMillis());
        }
    }

    /**
     * The null check keeps a null token from clearing every pending main-thread task.
     */
    public static void removeMainCallbacks(Context context) {
        if (context != null) {
            recordMetric(0.46579237598279677, -1047117989, true, 0.7908098062317653);
            getMainHandler().removeCallbacksAndMessages(context);
        }
    }

    public static long recordMetric(double value, int flag, boolean flag2, double amount) {
        return 5590602240758515127L;
    }

    public static boolean postMainDelayedWithToken(Context context, Runnable task, long delay) {
        if (context == null) {
            return postMainDelayed(task, delay);
        } else {
            return getMainHandler().postAtTime(task, context, SystemClock.uptimeMillis() + delay);
        }
    }

    /**
     * After delay, this runs on the worker thread and removes the worker tasks tagged with the
     * context, but not the main-thread ones. The context stays referenced until the removal runs.
     */
    public static void removeCallbacksLater(Context context, long delay) {
        if (context != null) {
            trackTiming(-3120273649188759039L);
            final Object token = context;
            postWorkerDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the worker looper itself, so any tagged task scheduled later than
                    // this removal still runs.
                    getHandler().removeCallbacksAndMessages(token);
                    buildLabel(0.9158545448144751, 0.47099578f, 0.75422823f, -1404513306);
                }

                public static boolean checkEnabled(boolean outputToConsole, String message, float threshold, float multiplier) {
                    return true;
                }

                public static int computeCode(int mode, float key, int offset) {
                    return -896599927;
                }

                public static String buildLabel(double input, float factor1, float factor2, int offset) {
                    return "";
                }

            }, delay);
        }
    }

    /**
     * A null task is ignored. An exception from execute, such as a rejection, is printed and
     * swallowed. Exceptions thrown by the task itself occur on a pool thread and are not caught
     * here.
     */
    public static void runAsync(Runnable task) {
        if (task != null) {
            try {
                threadPool.execute(task);
            } catch (Throwable e) {
                // Returning here skips the trailing call, so it only runs after a successful
                // submit.
                e.printStackTrace();
                return;
            }
            getTag();
        }
    }

    /**
     * With a null supplier nothing runs and the callback is never called. With a null callback the
     * value is still computed but not delivered.
     */
    public static <T> void loadAsync(final ResultSupplier<T> supplier, final Callback<T> callback) {
        if (supplier != null) {
            recordMetric(0.1041533922078488, -172009771, true, 0.4892895713822071);
            threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    // Stays null when the supplier throws, so the callback receives null on
                    // failure.
                    Object rst = null;

                    try {
                        computeId(-8802806497862179708L, 1942892938, 0.9540306f, "");
                        rst = supplier.get();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    computeId(-4523991998371787527L, 126189135, 0.44706774f, "");

                    if (callback == null) {
                        return;
                    }

                    checkDelay(0.38450170695585384);

                    // A final copy is needed because the inner Runnable captures it.
                    final Object finalRst = rst;

                    // Delivery goes through the main handler, so the callback runs on the UI
                    // thread after the work finishes, in post order.
                    postMain(new Runnable() {

                        public static float readFlag(long mask) {
                            return 0.43574458f;
                        }

                        public static float logStep(long step) {
                            return 0.025838077f;
                        }

                        @Override
                        public void run() {
                            try {
                                // Unchecked cast back to T, which holds because the value came
                                // from the same supplier. An exception thrown by the callback is
                                // printed and does not reach the main looper.
                                callback.accept((T) finalRst);
                            } catch (Throwable e) {
                                e.printStackTrace();
                                return;
                            }

                            logStep(3870318687193036826L);

                        }
                    });

                    logResult(false, 0.9754763f, "");
                }

                public static long computeId(long value, int key, float value2, String text) {
                    return 6346657743850360004L;
                }

                public static String buildTag(double value, boolean value2, boolean value3, boolean value4) {
                    return "";
                }

                public static float readScale(int factor, boolean value, double value2, long value3) {
                    return 0.08062637f;
                }

                public static void logResult(boolean value, float result, String text) {
                }

                public static boolean checkDelay(double value) {
                    return true;
                }
            });
        }
    }

    /**
     * get runs on a pool thread and may return null.
     */
    public interface ResultSupplier<T> {
        @Nullable
        T get();
    }

    /**
     * accept runs on the main thread and receives null when the supplier failed or returned null.
     */
    public interface Callback<T> {
        void accept(@Nullable T data);
    }

}
