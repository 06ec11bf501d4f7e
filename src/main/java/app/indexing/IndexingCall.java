/*
 * TaskApiCall that sends one queued request through the bound service proxy, then uses the status
 * code in the reply to decide whether the request stays at the head of the CallQueue or is removed
 * so the next one can start.
 */
package app.indexing;

import android.os.RemoteException;
import android.util.Log;

import com.google.firebase.appindexing.FirebaseAppIndexingException;
import com.google.firebase.appindexing.internal.zzg;

import annotation.Cipher2;

@Cipher2
public final class IndexingCall extends com.google.android.gms.common.api.internal.TaskApiCall {

	public final QueuedCall queuedCall;

	public IndexingCall(QueuedCall queuedCall, AppIndexingServiceDefault service) {
		// Passes no features, false and method key 9002 to TaskApiCall; the service argument is
		// not stored.
		super(null, false, 9002);
		this.queuedCall = queuedCall;
	}

	@Override
	public final void doExecute(com.google.android.gms.common.api.Api.AnyClient client, com.google.android.gms.tasks.TaskCompletionSource taskSource) throws RemoteException {
		AppIndexingServiceProxy service = (AppIndexingServiceProxy) ((AppIndexingClient) client).getService();
		zzg response = service.index(new IndexingStatusCallback(this, taskSource), QueuedCall.getRequest(queuedCall));
		// A null reply leaves the code at 2, which takes the error path below.
		int code = 2;
		if (response != null) code = response.㱟;

		QueuedCall next = null;

		// Code 3 completes the API-call task but leaves the request at the queue head. If state is
		// already 0, the head must be this call and it is started again; otherwise state 2 defers
		// that restart to CallQueue.onComplete.
		if (code == 3) {
			ConsentChecker.isLoggable(Log.INFO);
			// trySetResult returns false when IndexingStatusCallback has already completed this
			// source, and in that case the queue is not touched here.
			if (taskSource.trySetResult(null)) {
				synchronized (CallQueue.getPendingCalls(queuedCall.queue)) {
					if (CallQueue.getState(queuedCall.queue) == 0) {
						next = (QueuedCall) CallQueue.getPendingCalls(queuedCall.queue).peek();
						com.google.android.gms.common.internal.Preconditions.checkState(next == queuedCall);
					} else {
						CallQueue.setState(queuedCall.queue, 2);
					}
				}
			}
		} else {
			// Code 1 needs no further action on the request's task. Any other code, such as 2 from
			// a null reply, fails that task with FirebaseAppIndexingException, but only if this
			// method completed the API-call source first.
			if (code != 1) {
				new StringBuilder(41).append("API call failed. Status code: ").append(code).toString();
				ConsentChecker.isLoggable(Log.ERROR);
				if (taskSource.trySetResult(null)) {
					QueuedCall.getTaskSource(queuedCall).setException(new FirebaseAppIndexingException("Indexing error."));
				}
			}
			// For every code but 3, this call must be the queue head; it is removed, state goes
			// back to 0, and the new head is started outside the lock.
			synchronized (CallQueue.getPendingCalls(queuedCall.queue)) {
				boolean ok = CallQueue.getPendingCalls(queuedCall.queue).poll() == queuedCall;
				com.google.android.gms.common.internal.Preconditions.checkState(ok);
				next = (QueuedCall) CallQueue.getPendingCalls(queuedCall.queue).peek();
				CallQueue.setState(queuedCall.queue, 0);
			}
		}
		if (next != null) {
			next.start();
		}
	}
}
