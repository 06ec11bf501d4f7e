package callback;

import android.app.Application;

import ads.sdk.core.splash.SplashManager;

import sdk.init.EventReporter;
import sdk.init.ResultListener;

/**
 * Passes the SDK's init result to SplashManager.registerLifecycle: after a successful start the
 * background-return splash is watched for. Failure messages go to EventReporter.
 */
public final class SplashInitTask implements ResultListener {

    public final SplashManager manager;
    public final Application application;

    public SplashInitTask(SplashManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        manager.registerLifecycle(application, success);
    }

    @Override
    public void onError(String message) {
        EventReporter.reportFailure(this, message);
    }
}
