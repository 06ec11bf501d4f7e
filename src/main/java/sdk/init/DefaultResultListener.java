/*
 * Singleton ResultListener that hands its boolean result to SdkManager as the debug mode and
 * passes failure strings to EventReporter.
 */
package sdk.init;

import app.client.core.sdk.SdkManager;

public final class DefaultResultListener implements ResultListener {
    public static final DefaultResultListener INSTANCE = new DefaultResultListener();

    @Override
    public void onResult(boolean debugMode) {
        SdkManager.setDebugMode(debugMode);
    }

    @Override
    public void onError(String failureStatus) {
        EventReporter.reportFailure(this, failureStatus);
    }
}
