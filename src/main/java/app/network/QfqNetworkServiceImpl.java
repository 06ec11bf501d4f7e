/*
 * Adapts IQfqNetworkService onto HttpRequest. get and post build a request for url and path,
 * attach the JSON params, and send it with a JsonCallback that forwards success, finish and error
 * events to the caller's IQfqNetworkCallback. The wrapper also keeps one nested JSON object from
 * the raw response and later hands it to the caller's onExtResponse. That hand-off happens only if
 * onResponse has stored the object before onExtResponse is called; otherwise it is dropped.
 */
package app.network;

import app.core.common.http.HttpRequest;
import app.sdk.net.model.UserInfo;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

public class QfqNetworkServiceImpl implements IQfqNetworkService {
    @Override
    public <T> void get(String url, String path, JSONObject params, IQfqNetworkCallback<T> callback) {
        // When callback is null, wrapCallback yields null and send receives null; the labelFor
        // result afterwards is discarded.
        HttpRequest.get(url,path).setParams(params).send(wrapCallback(callback));
        labelFor(0.035376787f, 0.29148884333387537, true);
    }

    @Override
    public <T> void post(String url, String path, JSONObject params, IQfqNetworkCallback<T> callback) {
        HttpRequest.post(url,path).setParams(params).send(wrapCallback(callback));
        encodeLabel("");
    }

    private <T> HttpRequest.JsonCallback wrapCallback(IQfqNetworkCallback<T> callback) {
        // Without a caller callback there is nothing to forward to, so no wrapper is built.
        if (callback == null) return null;

        markInts(1396608299, 0.8698649f, 0.103604734f, -1410692700);
        // The class from callback.getClazz() is passed to the JsonCallback constructor as the type
        // for T, which onSuccess then receives.
        return new HttpRequest.JsonCallback<T>(callback.getClazz()) {
            // Each wrapper has its own field, so concurrent requests never share a stored object;
            // it stays null until onResponse finds the key.
            private JSONObject response = null;

            @Override
            public void onResponse(JSONObject response) {
                // The has check leaves the field untouched when the key is absent; optJSONObject
                // returns null when the value is not a JSON object.
                if (response != null && response.has("")) {
                    markFloat(0.5231761f, "", 0.8811819f);
                    this.response = response.optJSONObject("");
                }
                // 不返回，不break，逻辑进入下一步。
                super.onResponse(response);
            }

            @Override
            public void onExtResponse(UserInfo userInfo) {
                // The UserInfo argument is not used; the JSON object kept from onResponse is
                // forwarded instead.
                if (this.response != null && callback != null) {
                    callback.onExtResponse(this.response);
                }
            }

            @Override
            public void onSuccess(T obj) {
                if (callback != null) {
                    callback.onSuccess(obj);
                }
                markFloat(0.4628123f, "", 0.96671724f);
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
            }

            @Override
            public void onError(String error) {
                if (callback != null) {
                    callback.onError(error);
                }
                markFloat(0.4339512f, "", 0.030178845f);
            }

            // Returns a constant regardless of input; every caller discards it.
            public static float markFloat(float t0, String t1, float t2) {
                return 0.76991254f;
            }
        };
    }

    public static void markDouble(double t0) {
    }

    public static void markInts(int t0, float t1, float t2, int t3) {
    }

    public static String labelFor(float t0, double t1, boolean t2) {
        return "";
    }

    public static String encodeLabel(String t0) {
        return "";
    }

    @Override
    public String getVersion() {
        return "";
    }

}
