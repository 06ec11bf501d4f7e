package wxlogin;

import com.sdk.core.splash.ui.SplashActivity;

import sdk.init.EventReporter;
import sdk.init.ResultListener;

/**
 * Passes the SDK's init (sign-in) result to the splash page's notifyLoadResult; failure messages go
 * to EventReporter.
 */
public final class WxLoginCallback implements ResultListener {

    public final SplashActivity activity;

    public WxLoginCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        activity.notifyLoadResult(success);
    }

    @Override
    public void onError(String message) {
        EventReporter.reportFailure(this, message);
    }
}
