/*
 * Runs indexing requests one at a time. enqueue wraps each request in a QueuedCall and appends it
 * to pendingCalls, and QueuedCall and IndexingCall move the queue forward as calls finish. The
 * queue and the state field are changed only while holding the pendingCalls lock; state 0 means
 * idle, 1 means a call is running, and 2 means a restart of the queue head waits for onComplete.
 * The class also acts as an Executor, posting work to a handler on the client's looper, so
 * completion listeners run on that looper.
 */
package app.indexing;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.firebase.appindexing.internal.zzz;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

import annotation.Cipher2;

@Cipher2
public final class CallQueue implements com.google.android.gms.tasks.OnCompleteListener<Void>, Executor {

	@androidx.annotation.GuardedBy("pendingCalls")
	private final Queue<QueuedCall> pendingCalls = new ArrayDeque<>();

	@androidx.annotation.GuardedBy("pendingCalls")
	private int state = 0;

	@NonNull
	private final com.google.android.gms.common.api.GoogleApi<?> client;

	@NonNull
	private final Handler handler;

	public CallQueue(@NonNull com.google.android.gms.common.api.GoogleApi<?> client) {
		this.client = client;
		this.handler = new internal.LooperHandler(client.getLooper());
	}

	@Override
	public final void execute(Runnable runnable) {
		this.handler.post(runnable);
	}

	public final com.google.android.gms.tasks.Task<Void> enqueue(zzz request) {
		QueuedCall queuedCall = new QueuedCall(this, request);
		// The listener is registered before the call can start, so onComplete runs for every call
		// whose task completes, even one that completes quickly.
		com.google.android.gms.tasks.Task<Void> task = queuedCall.getTask();
		task.addOnCompleteListener(this, this);
		boolean isEmpty;
		synchronized (pendingCalls) {
			isEmpty = pendingCalls.isEmpty();
			pendingCalls.add(queuedCall);
		}
		// start is called outside the lock, and only by the caller that found the queue empty. For
		// example, enqueuing A on an empty queue starts A, while a B enqueued next waits in [A, B]
		// until A is removed.
		if (isEmpty) queuedCall.start();
		return task;
	}

	@Override
	public final void onComplete(@NonNull com.google.android.gms.tasks.Task<Void> task) {
		QueuedCall next = null;
		synchronized (pendingCalls) {
			// When state is 2 the head is still queued, and the checkState fails if the queue is
			// empty. Every other state is simply reset to 0 with nothing started.
			if (state == 2) {
				next = pendingCalls.peek();
				com.google.android.gms.common.internal.Preconditions.checkState(next != null);
			}
			state = 0;
		}
		if (next != null) next.start();
	}

	/**
	 * The static accessors give QueuedCall and IndexingCall access to the guarded fields; callers
	 * hold the pendingCalls lock whenever they read or change state. setState returns the value it
	 * stored.
	 */
	public static com.google.android.gms.common.api.GoogleApi getClient(CallQueue queue) {
		return queue.client;
	}

	public static int getState(CallQueue queue) {
		return queue.state;
	}

	public static Queue getPendingCalls(CallQueue queue) {
		return queue.pendingCalls;
	}

	public static int setState(CallQueue queue, int state) {
		queue.state = state;
		return state;
	}
}
