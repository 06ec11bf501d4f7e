/*
 * Turns each SDK request into a call through ApiClient and hands the outcome to a
 * ResponseCallback. get builds the full URL itself and waits for the answer on its own thread,
 * while put and post pass url, method and params straight to ApiClient with the callback adapted
 * into listeners. The switches live in one name-to-value map read through on(), so each isX query
 * is a lookup in it, and open() hands a URL to whatever app can view it.
 */
package analytics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ad.model.AppConfig;
import app.api.ApiClient;
import app.net.errors.NetworkError;
import app.util3.AdUtils;
import app.util3.RemoteStringCache;
import netbase.BaseAdapter;

/**
 * The SDK's HTTP client: requests go through {@link ApiClient} (Volley) to the configured hosts. A GET
 * carries its params as the URL's query (ApiClient.fetchUrl adds the signature) and is waited for off the
 * main thread; its answer reaches the callback on the main thread. The switches start as the SDK's
 * defaults (open, stats on, no sign-in) until the app config says otherwise.
 */
public class DefaultHttpClient implements HttpClient {
    private int retry;
    /**
     * Starts at 10 and changes only through setTimeout.
     */
    private double timeout = 10;
    private boolean verbose;
    private boolean secure;
    private BridgeDispatcher.DispatchCallback listener;
    private AppConfig session;
    /**
     * Insertion-ordered map of switch names to values; getData returns this very map, so a caller
     * that puts into it changes what the isX methods answer.
     */
    private final Map<String, Object> switches = new LinkedHashMap<>();

    /**
     * Seeds every switch the isX methods read; a name left out would read as false through on().
     */
    public DefaultHttpClient() {
        switches.put("available", true);
        switches.put("enabled", true);
        switches.put("open", true);
        switches.put("blocked", false);
        switches.put("statsEnabled", true);
        switches.put("getMethod", false);
        switches.put("loggedIn", false);
    }

    /**
     * A null callback yields a null listener rather than a wrapper that does nothing; onError
     * below works the same way.
     */
    private static BaseAdapter.ResponseListener<JSONObject> onResponse(ResponseCallback callback) {
        return callback == null ? null : callback::onResponse;
    }

    private static BaseAdapter.ErrorListener onError(ResponseCallback callback) {
        return callback == null ? null : callback::onErrorResponse;
    }

    /**
     * Posting through this handler makes GET answers reach the callback on the main thread,
     * although the fetch ran on a worker thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void get(String url, String method, JSONObject params, ResponseCallback callback) {
        // An empty url falls back to the cached remote base string, and method is appended as a
        // path suffix: base "B", method "m" and params {a:1} give "Bm?a=1".
        String base = AdUtils.isNullOrEmpty(url) ? RemoteStringCache.loadQuaternaryString() : url;
        Uri.Builder builder = Uri.parse(base + (method == null ? "" : method)).buildUpon();
        if (params != null) {
            for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                String key = it.next();
                // optString renders every value as text, so a number 5 goes into the query as "5".
                builder.appendQueryParameter(key, params.optString(key));
            }
        }
        final String full = builder.build().toString();
        // fetchUrl waits for the answer, so each GET gets its own thread and the caller's thread
        // stays free.
        new Thread(() -> {
            final String body = ApiClient.getInstance().fetchUrl(full);
            MAIN.post(() -> {
                // The callback is checked only after the fetch, so a null callback still makes the
                // request and then drops its answer.
                if (callback == null) {
                    return;
                }
                JSONObject answer;
                // A null body and a body that is not a JSON object both end in onErrorResponse,
                // whose message names the URL or carries the raw body.
                try {
                    answer = new JSONObject(body);
                } catch (Exception e) {
                    callback.onErrorResponse(new NetworkError(body == null ? "no answer from " + full : "not JSON: " + body));
                    return;
                }
                callback.onResponse(answer);
            });
        }, "http-get").start();
    }

    @Override
    public void put(String url, String method, JSONObject params, ResponseCallback callback) {
        ApiClient.getInstance().putJson(url, method, params, onResponse(callback), onError(callback));
    }

    @Override
    public void post(String url, String method, JSONObject params, ResponseCallback callback) {
        ApiClient.getInstance().postJson(url, method, params, onResponse(callback), onError(callback));
    }

    @Override
    public void open(Activity activity, String url, ErrorCallback errorCallback) {
        try {
            // Success is reported as onResult with the URL and an empty second value as soon as
            // the activity starts.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            if (errorCallback != null) {
                errorCallback.onResult(url, "");
            }
        } catch (ActivityNotFoundException | NullPointerException e) {
            if (errorCallback != null) {
                errorCallback.onError(String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    public void setRetry(int retryNum) {
        retry = retryNum;
    }

    @Override
    public double getTimeout() {
        return timeout;
    }

    @Override
    public void setTimeout(double timeout) {
        this.timeout = timeout;
    }

    @Override
    public void setVerbose(boolean ver) {
        verbose = ver;
    }

    @Override
    public void setSecure(boolean isSec) {
        secure = isSec;
    }

    @Override
    public void setListener(BridgeDispatcher.DispatchCallback jsBridgeActionListener) {
        listener = jsBridgeActionListener;
    }

    /**
     * Only a stored Boolean.TRUE counts: a missing name, false, or a non-Boolean value such as the
     * string "true" all read as false.
     */
    private boolean on(String name) {
        return Boolean.TRUE.equals(switches.get(name));
    }

    @Override
    public boolean isLoggedIn() {
        return on("loggedIn");
    }

    @Override
    public AppConfig getSession() {
        return session;
    }

    @Override
    public boolean isConnected() {
        // Connected means only that a session object is held.
        return session != null;
    }

    @Override
    public boolean isAvailable() {
        return on("available");
    }

    @Override
    public boolean isEnabled() {
        return on("enabled");
    }

    @Override
    public boolean isOpen() {
        return on("open");
    }

    @Override
    public boolean isBlocked() {
        return on("blocked");
    }

    @Override
    public boolean isStatsEnabled() {
        return on("statsEnabled");
    }

    @Override
    public boolean isGetMethod() {
        return on("getMethod");
    }

    @Override
    public Map<String, Object> getData() {
        return switches;
    }
}
