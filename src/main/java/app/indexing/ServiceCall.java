package app.indexing;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/** One call to the app-indexing service; its task completes when the service answers. */
public abstract class ServiceCall {

    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

    public abstract void callService(internal.AdUtils gmsClient) throws RemoteException;
}
