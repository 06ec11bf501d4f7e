package analytics;

import android.app.Activity;

import org.json.JSONObject;

import app.ad.model.AppConfig;
import app.net.errors.NetworkError;

public interface HttpClient {
    void get(String url, String method, JSONObject params, ResponseCallback callback);
    void put(String url, String method, JSONObject params, ResponseCallback callback);
    void post(String url, String method, JSONObject params, ResponseCallback callback);
    void open(Activity activity, String url, ErrorCallback errorCallback);

    void setRetry(int retryNum);

    double getTimeout();

    void setTimeout(double timeout);

    void setVerbose(boolean ver);

    void setSecure(boolean isSec);

    void setListener(BridgeDispatcher.DispatchCallback jsBridgeActionListener);
    boolean isLoggedIn();
    AppConfig getSession();
    boolean isConnected();

    /** The app is open for its full content (ads, rewards); false while it is under review. */
    boolean isAvailable();

    boolean isEnabled();

    boolean isOpen();

    boolean isBlocked();

    boolean isStatsEnabled();

    /** Screen-capture checks ask the server (GET) before a secure window is set. */
    boolean isGetMethod();

    /** The switches above, by name. */
    java.util.Map<String, Object> getData();
    interface ErrorCallback {
        void onResult(String url, String message);
        void onError(String message);
    }
    interface ResponseCallback {
        void onResponse(JSONObject resp);
        void onErrorResponse(final NetworkError error);
    }
}
