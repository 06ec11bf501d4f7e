/*
 * Sends GET and POST requests through HttpRequest and adapts the caller's ResponseCallback into an
 * HttpRequest.JsonCallback. postRequest and getRequest pass the callback's model key and status
 * key to the request, then hand it the adapter built by buildCallback. The adapter records the
 * status code and the "ext" object from the raw JSON in onResponse, then forwards every event to
 * the caller. onError(String) reports the recorded status code, and onExtResponse uses the
 * recorded ext object, so both depend on onResponse having run first on the same adapter.
 */
package account;

import app.core.common.http.HttpRequest;
import app.sdk.net.model.UserInfo;

import org.json.JSONObject;

import sdk.services.HttpNames;
import sdk.services.NetworkService;
import sdk.services.ServiceLocator;
import sdk.services.UserService;

import userdata.UserInfoModel;

import vch.qqf.common.utils.QfqStringUtil;

public class JsonRequestModule implements NetworkService {

    /**
     * Returns null for a null callback, so the request is sent with no handler. Each call builds a
     * new anonymous adapter, so statusCode and extObject are kept per adapter and are not shared
     * between requests.
     */
    private <T> HttpRequest.JsonCallback buildCallback(
            final ResponseCallback<T> callback
    ) {
        if (callback == null) {
            return null;
        }
        // The callback's class becomes the target type T given to the JsonCallback constructor.
        Class<T> clazz = callback.getClazz();

        final HttpRequest.JsonCallback<T> strCallback =
                new HttpRequest.JsonCallback<T>(clazz) {

                    // Status code from the last onResponse. It stays 0 when no response arrived or
                    // neither status key was present. onError(String) passes this value to
                    // onFailure.
                    private int statusCode;
                    // The "ext" object from the last onResponse, or null if that response had
                    // none. onExtResponse does nothing while it is null.
                    private JSONObject extObject;

                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            // The fixed key "statuscode" is checked before getKeyName4Status().
                            // For {"statuscode":200,"code":5}, with a status key of "code",
                            // statusCode becomes 200.
                            if (response.has("statuscode")) {
                                statusCode = response.optInt("statuscode");
                            } else if (response.has(getKeyName4Status())) {
                                statusCode = response.optInt(getKeyName4Status());
                            }
                            if (response.has("ext")) {
                                extObject = response.optJSONObject("ext");
                            }
                        }
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                        // The caller's onResponse sees the raw JSON before the base JsonCallback
                        // handles it.
                        super.onResponse(response);
                    }

                    @Override
                    public void onError(String message) {
                        if (callback != null) {
                            callback.onError(message);
                            callback.onFailure(statusCode, message, null);
                        }
                    }

                    @Override
                    public void onError(int statusCode, String message) {
                        if (callback != null) {
                            callback.onError(statusCode, message);
                            callback.onFailure(statusCode, message, null);
                        }
                    }

                    @Override
                    public void onSuccess(T response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFinish(boolean danger) {
                        if (callback != null) {
                            callback.onFinish(danger);
                        }
                    }

                    @Override
                    public void onExtResponse(UserInfo retObject) {
                        if (extObject != null) {
                            if (callback != null) {
                                callback.onExtResponse(extObject);
                            }
                            /** 更新UserInfo */
                            final UserService userService = ServiceLocator.getUserService();
                            if (userService != null) {
                                userService.updateUserInfo(QfqStringUtil.fromJson(extObject.toString(), UserInfoModel.class));
                            }
                        }
                    }

                };
        return strCallback;
    }

    @Override
    public <T> void postRequest(
            String url,
            String uri,
            JSONObject jsonObject,
            ResponseCallback<T> callback
    ) {
        // Model key and status key come from the callback's getModelKey and getStatusKey. With no callback, both
        // keys are null and nothing is notified.
        HttpRequest.post(url, uri)
                .setParams(jsonObject)
                .setModelKey(callback == null ? null : callback.getModelKey())
                .setStatusKey(callback != null ? callback.getStatusKey() : null)
                .send(buildCallback(callback));
    }

    @Override
    public <T> void getRequest(
            String url,
            String uri,
            JSONObject jsonObject,
            ResponseCallback<T> callback
    ) {
        // Differs from postRequest only in the HTTP method. A null callback sends with a null
        // model key, a null status key and a null handler.
        HttpRequest.get(url, uri)
                .setParams(jsonObject)
                .setModelKey(callback == null ? null : callback.getModelKey())
                .setStatusKey(callback != null ? callback.getStatusKey() : null)
                .send(buildCallback(callback));
    }

    public static boolean isAvailable() {
        return true;
    }

    public static double defaultRatio(double value) {
        return 0.8590973730669748;
    }

    @Override
    public String getName() {
        return HttpNames.className(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

}
