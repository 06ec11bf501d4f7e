package internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;

import app.indexing.ServiceCall;
import app.indexing.StatusExceptions;

/** The status callback of one ServiceCall: completes the call's task with the service's answer. */
public class AdResult extends IStatusCallback.Stub {

    private final ServiceCall call;

    public AdResult(ServiceCall call) {
        this.call = call;
    }

    @Override
    public void onResult(Status status) {
        if (status.isSuccess()) {
            call.completion.trySetResult(null);
        } else {
            call.completion.trySetException(StatusExceptions.toException(status, "Indexing error."));
        }
    }
}
