/*
 * Declares an authorisation provider's entry points, each taking the activity, business id and
 * action id; three of them report back through AdCallback.
 */
package authapi;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A third-party authorisation provider (AuthManager and the providers it hands on to).
 */
public interface AdReporter {
    void authorize(Activity activity, String bizId, int actionId, AdCallback callback);

    void fetchAppId(Activity activity, String bizId, int actionId, AdCallback callback);

    void authorizeSecondary(Activity activity, String bizId, int actionId, AdCallback callback);

    void setSdkInfo(QfqSdkInfo qfqSdkInfo);

    void start(Activity activity, String bizId, int actionId);

    /**
     * Receives whether the step succeeded, along with a message.
     */
    interface AdCallback {
        void onResult(boolean success, String msg);
    }
}
