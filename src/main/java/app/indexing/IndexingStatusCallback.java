/*
 * Binder callback that receives the final Status of one indexing call and passes it on to the
 * queued request's task.
 */
package app.indexing;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class IndexingStatusCallback extends com.google.android.gms.common.api.internal.IStatusCallback.Stub {

	public final IndexingCall call;

	public final com.google.android.gms.tasks.TaskCompletionSource completer;

	public IndexingStatusCallback(IndexingCall call, com.google.android.gms.tasks.TaskCompletionSource completer) {
		this.call = call;
		this.completer = completer;
	}

	@Override
	public final void onResult(Status status) throws RemoteException {
		// Completing the API-call source first lets only one of this callback and
		// IndexingCall.doExecute settle the request. If doExecute got there first, the status is
		// dropped.
		if (completer.trySetResult(null)) {
			if (status.isSuccess()) {
				QueuedCall.getTaskSource(call.queuedCall).setResult(null);
				return;
			}
			// A failed status is mapped by its code to an exception, with a fallback message for
			// statuses that have no message.
			QueuedCall.getTaskSource(call.queuedCall).setException(StatusExceptions.toException(status, "Indexing error, please try again."));
		}
	}
}
