package app.floatwindow;

import sdk.init.ResultListener;
import sdk.init.EventReporter;

/**
 * Passes the SDK's result to manager.handleResult with the stored callback. Messages go to the
 * event reporter.
 */
public final class ShowCallback implements ResultListener {

    public final FloatWindowManager manager;
    public final WindowCallback callback;

    public ShowCallback(FloatWindowManager manager, WindowCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }


    @Override
    public final void onResult(boolean isAllowed) {
        manager.handleResult(callback, isAllowed);
    }

    @Override
    public void onError(String message) {
        EventReporter.reportFailure(this, message);
    }

}
