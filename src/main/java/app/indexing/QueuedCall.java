/*
 * One queued indexing request together with its own TaskCompletionSource, whose task is what
 * CallQueue.enqueue returns to the caller. IndexingCall reads the request and source through the
 * static accessors. A call is started only when it is at the head of the queue and the queue is
 * idle.
 */
package app.indexing;

import com.google.firebase.appindexing.internal.zzz;

import annotation.Cipher2;

@Cipher2
public final class QueuedCall {

	public final CallQueue queue;

	private final com.google.android.gms.tasks.TaskCompletionSource<Void> taskSource;

	private final zzz request;

	public QueuedCall(CallQueue queue, zzz request01) {
		this.queue = queue;
		this.taskSource = new com.google.android.gms.tasks.TaskCompletionSource<>();
		this.request = request01;
	}

	public final void start() {
		synchronized (CallQueue.getPendingCalls(queue)) {
			// checkState fails if another call is still running, which keeps one call in flight at
			// a time.
			com.google.android.gms.common.internal.Preconditions.checkState(CallQueue.getState(queue) == 0);
			CallQueue.setState(queue, 1);
		}
		// The write task is separate from taskSource's task; it fails only if submitting or
		// running IndexingCall fails.
		com.google.android.gms.tasks.Task task = CallQueue.getClient(queue).doWrite(new IndexingCall(this, null));
		// Runs on the queue's handler. The call is removed only if it is still the head, since a
		// finished call may already have been polled by IndexingCall.
		task.addOnFailureListener(queue, e -> {
			QueuedCall next = null;
			synchronized (CallQueue.getPendingCalls(queue)) {
				if (CallQueue.getPendingCalls(queue).peek() == this) {
					CallQueue.getPendingCalls(queue).remove();
					CallQueue.setState(queue, 0);
					next = (QueuedCall) CallQueue.getPendingCalls(queue).peek();
				}
			}
			// The caller's task gets the write failure even when the queue was not changed.
			taskSource.setException(e);
			if (next != null) next.start();
		});
	}

	public final com.google.android.gms.tasks.Task<Void> getTask() {
		return taskSource.getTask();
	}

	public static com.google.android.gms.tasks.TaskCompletionSource getTaskSource(QueuedCall q) {
		return q.taskSource;
	}

	public static zzz getRequest(QueuedCall q) {
		return q.request;
	}
}
