package app.floatwindow;

import sdk.init.ResultListener;
import listener.ResultListenerDefaults;

/**
 * Passes the SDK's result to manager.handleResult with the stored callback. Messages go to the
 * listener defaults.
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
    public void onMessage(String message) {
        ResultListenerDefaults.onMessage(this, message);
    }

}
