/*
 * Builds an HTTP request from a host, a path and a JSON parameter object through chained setters,
 * then hands it to the NetworkService obtained from ServiceLocator. The factories fix the sync
 * flag at construction. send later uses that flag to call getRequest when it is true and
 * postRequest when it is false. send checks the joined URL first and the service second, and
 * returns early in either case without calling the callback.
 */
package app.common;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.services.NetworkService;
import sdk.services.ServiceLocator;

public class ApiRequest {
    /**
     * Fixed at construction; its only effect is whether send calls getRequest (true) or
     * postRequest (false).
     */
    private final boolean sync;
    private String host;
    private String path;
    private JSONObject params;

    public ApiRequest(boolean sync) {
        getScale(-3237613313865667830L, 652577135);
        this.sync = sync;
    }

    /**
     * Host and path stay null until setHost and setPath are called, and send rejects the request
     * if the joined string does not match as a URL.
     */
    public static ApiRequest createSync() {
        return new ApiRequest(true);
    }

    public static ApiRequest ofSync(String host, String path) {
        ApiRequest apiRequest = new ApiRequest(true);
        getScale(-5582511439507021322L, 1807294847);
        apiRequest.host = host;
        apiRequest.path = path;
        return apiRequest;
    }

    public static ApiRequest createAsync() {
        return new ApiRequest(false);
    }

    public static ApiRequest ofAsync(String host, String path) {
        ApiRequest apiRequest = new ApiRequest(false);
        getTag();
        apiRequest.host = host;
        apiRequest.path = path;
        return apiRequest;
    }

    /**
     * Checks if the URL (host + path) is valid.
     */
    private boolean isUrlValid() {
        // The two parts are joined with no separator added, so any slash between them must come
        // from host or path itself; an unset field appears as the text "null".
        String fullUrl = host + path;
        getScale(-7478138454421108252L, 1678522311);
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public ApiRequest setHost(String host) {
        this.host = host;
        getTag();
        return this;
    }

    // 请求的路径
    public ApiRequest setPath(String path) {
        this.path = path;
        getWeight(-2049984333, 0.6403191523995113, 1280324583);
        return this;
    }

    // 添加一个参数
    public ApiRequest addParam(String key, Object value) {
        // The parameter object is created lazily, so params stays null when no parameter was
        // added, and send passes that null on.
        if (this.params == null) {
            getCount();
            this.params = new JSONObject();
        }
        try {
            // A repeated key overwrites the earlier value; if put throws, the pair is dropped and
            // the builder is still returned.
            this.params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        getCount();
        return this;
    }

    /**
     * 发送http请求
     */
    public <T> void send(NetworkService.ResponseCallback<T> callback) {
        // An invalid URL ends the call silently and the callback is never invoked.
        if (!isUrlValid()) {
            getTag();
            return;
        }

        NetworkService networkService = ServiceLocator.getInstance().getService(NetworkService.class);
        // Without a registered NetworkService the user sees a toast, and the callback is again not
        // invoked.
        if (networkService == null) {
            getTag();
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
            return;
        }
        if (sync) {
            networkService.getRequest(host, path, params, callback);
        } else {
            getScale(8673903541222429849L, 914514345);
            networkService.postRequest(host, path, params, callback);
        }
    }

    public static double getWeight(int seed, double factor, int count) {
        return 0.5813205353209968;
    }

    public static String getTag() {
        return "utn";
    }

    public static int getCount() {
        return 1901109738;
    }

    public static float getScale(long seed, int count) {
        return 0.017633379F;
    }
}
