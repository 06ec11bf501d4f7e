/*
 * ServiceCall that carries an array of zzc updates. When it runs, it wraps itself in an AdResult
 * callback and passes that callback with the array to the client's update method.
 */
package app.indexing;

import android.os.RemoteException;

import com.google.firebase.appindexing.internal.zzc;

public final class BatchUpdateCall extends ServiceCall {

	public final zzc[] updates;

	public BatchUpdateCall(AppIndexImpl reference, zzc[] updates) {
		super();
		this.updates = updates;
	}

	@Override
	public final void callService(internal.AdUtils gmsClient) throws RemoteException {
		internal.AdResult callback = new internal.AdResult(this);
		gmsClient.update(callback, updates);
	}
}
