package startup;

import host.module.shell.app.ModuleApplication;

import sdk.init.EventReporter;
import sdk.init.ResultListener;

/**
 * Passes the SDK's init result to the application's ctrlInit; failure messages go to EventReporter.
 */
public final class StartupCallback implements ResultListener {

    public final ModuleApplication application;

    public StartupCallback(ModuleApplication application) {
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        application.ctrlInit(success);
    }

    @Override
    public void onError(String message) {
        EventReporter.reportFailure(this, message);
    }
}
