package verify;

import app.client.main.HomeActivity;

import sdk.init.EventReporter;
import sdk.init.ResultListener;

/**
 * Passes the SDK's init result to the home screen's onSplashResult; failure messages go to EventReporter.
 */
public final class VerifyCallback implements ResultListener {

    public final HomeActivity activity;

    public VerifyCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        activity.onSplashResult(success);
    }

    @Override
    public void onError(String message) {
        EventReporter.reportFailure(this, message);
    }
}
