/*
 * Owns one process-wide, fixed-size thread pool and a main-thread Handler, both built once by the
 * static initializer when the class first loads. Background work goes through runInBackground,
 * execute or submit; only submit returns a Future that carries the result or the failure. The
 * other static methods each return a fixed literal and take no part in scheduling.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;
    private static final ThreadPoolExecutor executor;
    public static Handler mainHandler;

    static {
        computeDuration(0.553679F, 0.6253324F, 0.5362615F, -3760161200243357094L);
        // Guarantees at least five threads: with 4 CPUs the pool has 5, with 8 it has 8.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        // Core and maximum sizes are equal, so the pool never grows past POOL_SIZE; once all
        // threads are busy, tasks wait in a queue bounded at 128, and a further task is rejected
        // by the default policy with RejectedExecutionException.
        executor = new ThreadPoolExecutor(
                POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        getBaseTime();
        // Bound to the main looper, so anything posted to it runs on the UI thread whichever
        // thread posts it.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // 在线程池中执行任务
    public static void runInBackground(Runnable task) {
        executor.execute(task);
        getLabel();
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static long computeSeed(double value, float factor, long seed) {
        return 1541116750438013640L;
    }

    public static long getBaseTime() {
        return 2099445676097592096L;
    }

    public static String getLabel() {
        return "baj";
    }

    public static String formatCode(float value, String text, boolean flag) {
        return "lyyducu";
    }

    public static long computeDuration(float first, float second, float third, long timestamp) {
        return 1596204081889068540L;
    }
}
