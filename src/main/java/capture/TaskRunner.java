package capture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The camera's background work: one thread for frames and pictures, one for focus requests that
 * can be dropped while still waiting.
 */
public class TaskRunner {

    private static final ExecutorService WORK = Executors.newSingleThreadExecutor();
    private static final ExecutorService FOCUS = Executors.newSingleThreadExecutor();
    private static final ConcurrentLinkedQueue<Future<?>> FOCUS_TASKS = new ConcurrentLinkedQueue<>();

    public static void execute(Runnable task) {
        WORK.execute(task);
    }

    public static void executeFocus(Runnable task) {
        FOCUS_TASKS.removeIf(Future::isDone);
        FOCUS_TASKS.add(FOCUS.submit(task));
    }

    public static void clearFocusTasks() {
        Future<?> f;
        while ((f = FOCUS_TASKS.poll()) != null) {
            f.cancel(false);
        }
    }
}
