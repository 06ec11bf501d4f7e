/*
 * Wraps an Android Handler so that posted tasks and the message callback are reached from the
 * handler's queue only through weak references. Each post wraps the task in a WrappedRunnable and
 * links a RunnableNode into a doubly linked list headed by runnableQueue. That list belongs to
 * this object and holds the strong references, so tasks live as long as this wrapper does.
 * removeCallbacks looks the task up in the list to find the wrapper the Handler actually holds.
 * Messages pass straight to CallbackHandler, which forwards them to the callback if it is still
 * reachable.
 */
package ad.mediation;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import codec.StringDecoder;

/**
 * 以弱引用持有回调与任务的 Handler 包装。
 */
public class WeakHandler {
    /**
     * Uses Handler's no-argument constructor, which binds to the calling thread's Looper, so the
     * calling thread must have one; with no callback, messages are dropped.
     */
    public WeakHandler() {
        this.callback = null;
        handler = new CallbackHandler();
    }

    public WeakHandler(@Nullable Handler.Callback callback) {
        // This strong reference keeps the callback alive as long as this WeakHandler; the inner
        // handler holds only a weak one.
        this.callback = callback;
        handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public WeakHandler(@NonNull Looper looper) {
        callback = null;
        handler = new CallbackHandler(looper);
    }

    public WeakHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        this.callback = callback;
        handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    public final boolean post(@NonNull Runnable r) {
        // The Handler receives the wrapper, not r, so removal must go through the list to find
        // that same wrapper.
        return handler.post(wrapRunnable(r));
    }

    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), uptimeMillis);
    }

    public final boolean postAtTimeWithToken(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), token, uptimeMillis);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrapRunnable(r), delayMillis);
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }

    public final void removeCallbacks(Runnable runnable) {
        // Finds the most recently posted node whose task is this exact instance (identity, not
        // equals) and unlinks it; if r was posted twice, only the newer posting is cancelled and
        // the older one still runs; null when nothing matches or the task already ran.
        final WrappedRunnable r = runnableQueue.findNode(runnable);
        if (r != null) {
            handler.removeCallbacks(r);
        }
    }

    public final void removeCallbackWithToken(Runnable runnable, Object token) {
        final WrappedRunnable r = runnableQueue.findNode(runnable);
        if (r != null) {
            handler.removeCallbacks(r, token);
        }
    }

    public final boolean sendMessage(Message msg) {
        // Messages are neither wrapped nor tracked; they arrive in CallbackHandler.handleMessage.
        return handler.sendMessage(msg);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessagesFor(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final void removeMessagesWithToken(int what, Object object) {
        handler.removeMessages(what, object);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    public static class CallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;

        public CallbackHandler(WeakReference<Handler.Callback> callbackWeakReference) {
            this.callbackRef = callbackWeakReference;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Handler.Callback> callbackWeakReference) {
            super(looper);
            this.callbackRef = callbackWeakReference;
        }

        public CallbackHandler() {
            this.callbackRef = null;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // With no callback, or one already collected, the message is silently dropped.
            if (callbackRef == null) return;
            Handler.Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }

    public static class WrappedRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<RunnableNode> nodeRef;

        public WrappedRunnable(WeakReference<Runnable> r, WeakReference<RunnableNode> node) {
            runnableRef = r;
            nodeRef = node;
        }

        @Override
        public void run() {
            // The node is unlinked before the task runs, so a later removeCallbacks finds nothing;
            // if the task was collected, nothing runs.
            Runnable r = runnableRef.get();
            RunnableNode node = nodeRef.get();
            if (node != null) {
                node.remove();
            }
            if (r != null) {
                r.run();
            }
        }
    }

    /**
     * 记录已投递任务及其包装的链表节点。
     */
    public static class RunnableNode {
        @NonNull
        public final Runnable runnable;
        @NonNull
        public final WrappedRunnable wrapper;
        @Nullable
        public RunnableNode prev;
        @Nullable
        public RunnableNode next;
        @NonNull
        public Lock lock;

        public RunnableNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            // All nodes of one WeakHandler share the owner's lock, so list edits made through any
            // node exclude each other.
            this.lock = lock;
            // The wrapper points back at this node weakly, so a queued wrapper keeps neither the
            // node nor the task alive.
            wrapper = new WrappedRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        @Nullable
        public WrappedRunnable findNode(Runnable byRunnable) {
            lock.lock();
            try {
                // Called on the head, this walks from newest to oldest through prev; the nested
                // remove() takes the same lock again, which works because it is a ReentrantLock.
                RunnableNode list = prev;
                while (list != null) {
                    if (list.runnable == byRunnable) {
                        return list.remove();
                    }
                    list = list.prev;
                }
            } finally {
                lock.unlock();
            }
            return null;
        }

        public void insert(@NonNull RunnableNode node) {
            lock.lock();
            try {
                // Links node between the newest node and the head: with head.prev = A, insert(B)
                // gives A.next = B, B.prev = A, B.next = head and head.prev = B.
                if (prev != null) {
                    prev.next = node;
                }
                node.prev = prev;
                prev = node;
                node.next = this;
            } finally {
                lock.unlock();
            }
        }

        public WrappedRunnable remove() {
            lock.lock();
            try {
                // Joins the neighbours to each other; on a node already unlinked this only clears
                // its own links, and it still returns the wrapper.
                if (next != null) {
                    next.prev = prev;
                }
                if (prev != null) {
                    prev.next = next;
                }
                next = null;
                prev = null;
            } finally {
                lock.unlock();
            }
            return wrapper;
        }
    }

    private WrappedRunnable wrapRunnable(@NonNull Runnable r) {
        // Rejects null before any node is linked, so the head is the only node with a null task.
        if (r == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        RunnableNode wrapped = new RunnableNode(lock, r);
        runnableQueue.insert(wrapped);
        return wrapped.wrapper;
    }

    private final CallbackHandler handler;
    private final Handler.Callback callback;
    /**
     * Instance initializers run in textual order, so lock must stay declared before runnableQueue,
     * or the head would be built with a null lock.
     */
    private Lock lock = new ReentrantLock();
    @VisibleForTesting
    public final RunnableNode runnableQueue = new RunnableNode(lock, null);
}
