/*
 * Builds a GET or POST request from a base URL, a path and JSON params through chained setters,
 * then hands it to AdManager2 together with a JsonCallback. send fills in a default base URL,
 * checks the joined URL, and copies the method, URL, params and reply key names into the callback
 * before dispatch. The callback turns a JSON reply into a status check, a typed model, an optional
 * ext user record and a text summary, and ends each reply or error with onFinish. QfqHttpException
 * carries the error text of a failed status check.
 */
package app.core.common.http;

import android.text.TextUtils;
import android.util.Patterns;

import app.sdk.net.model.UserInfo;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.errors.NetworkError;

import ads.adapter.AdManager2;

import app.util3.AdUtils;

import analytics.HttpClient;

import app.home.feed.RiskChecker;
import app.home.feed.UserCenterRepository;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {


    /**
     * Fixed at construction; send uses it to pick executeAsync for GET or executeSync for POST,
     * and the summary prints it as the method.
     */
    private final boolean isGetMethod;
    public String baseUrl;
    public String path;
    public JSONObject params;
    /**
     * When left unset, the callback falls back to "model" and "status" as the reply keys.
     */
    private String modelKey;
    private String statusKey;


    /**
     * Only the GET/POST choice is set here; URL parts and params come from the setters or from the
     * get and post factories.
     */
    public HttpRequest(boolean isGet) {
        isGetMethod = isGet;
    }

    public static HttpRequest newGetRequest() {
        return new HttpRequest(true);
    }


    /**
     * Tests the whole joined string, so baseUrl and path are concatenated with no separator added
     * between them.
     */
    private boolean isValidUrl() {
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static HttpRequest get(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static HttpRequest post(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(false);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }


    /**
     * The returned text is the UTF-8 decoded response body, not a status code; it is an empty
     * string when the error or its response is null.
     */
    public static String bodyToString(NetworkError volleyError) {
        String statusCode = "";
        if (volleyError != null && volleyError.networkResponse != null) {
            statusCode = new String(volleyError.networkResponse.data, StandardCharsets.UTF_8);
        }
        return statusCode;
    }


    public static HttpRequest newPostRequest() {
        return new HttpRequest(false);
    }


    /**
     * Passes base URL and path separately, with params, to AdManager2; send uses this for GET.
     */
    public <T> void executeAsync(final JsonCallback<T> callback) {
        AdManager2.getInstance().sendAsync(baseUrl, path, params, callback);
    }


    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }


    /**
     * An empty baseUrl is replaced, and kept on this request, by the risk checker's static URL
     * plus "v1/", so path "user" becomes that URL followed by "v1/user". If the joined URL fails
     * validation, send returns before the callback is touched, so none of its methods run. The URL
     * and key names must reach the callback before dispatch because its reply handling reads them.
     */
    public <T> void send(JsonCallback<T> callback) {
        if (AdUtils.isNullOrEmpty(baseUrl)) {
            baseUrl = RiskChecker.getStaticUrl() + "v1/";
        }
        if (!isValidUrl()) {
            return;
        }
        // A null callback skips the copy but is still passed on to AdManager2.
        if (callback != null)
            callback.setRequestBody(isGetMethod, baseUrl + path, params, modelKey, statusKey);
        if (isGetMethod) {
            executeAsync(callback);
        } else {
            executeSync(callback);
        }
    }


    public HttpRequest setStatusKey(String keyName4Status) {
        this.statusKey = keyName4Status;
        return this;
    }


    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }


    /**
     * Creates params on first use. A JSONException, such as one for a non-finite number, is
     * swallowed and leaves params unchanged, and chaining continues either way.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        return this;
    }

    /**
     * Same hand-off as executeAsync; send uses this for POST.
     */
    public <T> void executeSync(final JsonCallback<T> callback) {
        AdManager2.getInstance().sendSync(baseUrl, path, params, callback);
    }


    public HttpRequest setModelKey(String keyName4Model) {
        this.modelKey = keyName4Model;
        return this;
    }

    /**
     * This and the following three static helpers ignore their arguments and return fixed values.
     */
    public static double defaultScale() {
        return 0.9313798092517898;
    }

    public static String formatTag(boolean first, boolean second, float value) {
        return "xitnpskf";
    }

    public static boolean checkTag(String tag, float value, String suffix) {
        return false;
    }

    public static double computeRatio(float first, String label, float second, String suffix) {
        return 0.11555580417758704;
    }


    /**
     * Subclasses override the empty hooks onSuccess, onError, onExtResponse and onFinish. Each
     * constructor sets only one of clazz or type, and handleModel prefers clazz when it is
     * present.
     */
    public abstract static class JsonCallback<T> implements HttpClient.ResponseCallback {
        private Class<T> clazz;
        private Type type;
        private static final String KEY_MODEL = "model";

        private boolean isGetMethod;
        private String requestUrl;
        private JSONObject params;
        private String message;

        private String keyName4Model;
        private String keyName4Status;

        private static final String KEY_STATUS = "status";

        public JsonCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public JsonCallback(Type type) {
            this.type = type;
        }

        /**
         * Called from send in the outer class; blank key names fall back to "model" and "status".
         * A callback that never goes through send keeps null key names.
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params, String keyName4Model, String keyName4Status) {
            this.isGetMethod = isGetMethod;
            this.requestUrl = requestUrl;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? KEY_MODEL : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ? KEY_STATUS : keyName4Status;
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * With a response, the two-argument onError gets the HTTP status code and the decoded
         * body; otherwise the one-argument onError gets null. onFinish(false) runs after either
         * branch.
         */
        @Override
        public void onErrorResponse(NetworkError volleyError) {
            if (volleyError != null && volleyError.networkResponse != null) {
                onError(volleyError.networkResponse.statusCode, bodyToString(volleyError));
            } else {
                onError(null);
            }

            onFinish(false);
        }


        public void onError(String msg) {

        }


        public void onError(int statusCode, String error) {

        }


        public void onFinish(boolean isSuccess) {

        }

        /**
         * The steps run in the order status, model, ext, onSuccess, so a failed status check skips
         * the rest. The exception's message is stored for the summary, and onFinish and
         * printResponse run whatever the outcome.
         */
        @Override
        public void onResponse(JSONObject response) {
            boolean success = false;
            try {
                handleStatusCode(response);
                // the response counts as successful once the status check has passed
                success = true;
                T model = handleModel(response);
                handleExt(response);
                onSuccess(model);

            } catch (QfqHttpException e) {
                message = e.getMessage();
                onError(message);
            } finally {
                onFinish(success);
                printResponse(success, response);
            }

        }


        /**
         * A top-level "statuscode" takes precedence over the configured status key and takes its
         * text from "error"; the configured key reads "msg" before "message". Any nonzero value
         * throws, e.g. {"status":2,"msg":"bad"} throws with "bad", while a reply with neither key
         * passes.
         */
        private void handleStatusCode(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    if (response.getInt("statuscode") != 0) {
                        // If "error" is missing, the message is empty.
                        String errorMsg = response.optString("error");
                        throw new QfqHttpException(errorMsg);
                    }
                } else if (response.has(getKeyName4Status())) {
                    if (response.getInt(getKeyName4Status()) != 0) {
                        String errorMsg = "";
                        if (response.has("msg")) {
                            errorMsg = response.getString("msg");
                        } else if (response.has("message")) {
                            errorMsg = response.getString("message");
                        }
                        throw new QfqHttpException(errorMsg);
                    }
                }
            } catch (JSONException exception) {
                // malformed status fields count as a failed response
                throw new QfqHttpException(exception.getMessage());
            }
        }


        /**
         * A missing key, JSON null or the text "null" yields null. A JSONObject target gets the
         * value itself, a String target gets its text, and any other class or generic type is
         * parsed by QfqStringUtil.fromJson; e.g. {"model":{"id":1}} with String.class gives
         * "{"id":1}".
         */
        private T handleModel(JSONObject response) {
            Object model = null;
            if (response.has(getKeyName4Model())) {
                Object itemData = response.opt(getKeyName4Model());
                if (itemData != null && !"null".equals(itemData.toString())) {
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            model = itemData;
                        } else if (clazz == String.class) {
                            model = itemData.toString();
                        } else {
                            model = QfqStringUtil.fromJson(itemData.toString(), clazz);
                        }
                    } else {
                        model = QfqStringUtil.fromJson(itemData.toString(), type);
                    }
                }
            }
            return (T) model;
        }


        public void onSuccess(T data) {

        }


        /**
         * Only an object under "ext" is read; it is parsed to UserInfo and stored in
         * UserCenterRepository before onExtResponse sees it.
         */
        private void handleExt(JSONObject response) {
            JSONObject json = response.optJSONObject("ext");
            if (json != null) {
                UserInfo info = QfqStringUtil.fromJson(json.toString(), UserInfo.class);
                UserCenterRepository.getInstance().updateExtInfo(info);
                onExtResponse(info);
            }
        }


        public void onExtResponse(UserInfo userInfo) {

        }

        /**
         * The Message lines appear only when message is non-empty, which a status failure sets.
         */
        private void printResponse(boolean success, JSONObject response) {
            StringBuilder builder = new StringBuilder("Response\n");
            builder.append("┌-------------------------------------------------------------------------------------------------------\n");
            builder.append("|\n");
            builder.append("| Result: ").append(success).append("\n");
            builder.append("|\n");
            builder.append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n");
            builder.append("|\n");
            builder.append("| Url: ").append(requestUrl).append("\n");
            builder.append("|\n");
            builder.append("| Params: ").append(params).append("\n");
            builder.append("|\n");
            builder.append("| Response: ").append(response).append("\n");
            builder.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                builder.append("| Message: ").append(message).append("\n");
                builder.append("|\n");
            }
            builder.append("└-------------------------------------------------------------------------------------------------------\n");
            // the summary is built but not written anywhere
            builder.toString();
        }

        /**
         * Empty body, so neither argument has any effect.
         */
        public static void trace(boolean flag, int code) {}
    }

    /**
     * Checked exception that carries error text from handleStatusCode to onResponse, which passes
     * it to onError(String).
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String detailMessage) {
            super(detailMessage);
        }

        /**
         * This and the following static helpers return fixed values whatever their arguments.
         */
        public static String describeCode(int code, String text) {
            return "eumkfgbk";
        }

        public static float scaleValue(double value, String text) {
            return 0.045484483F;
        }

        public static float defaultLevel() {
            return 0.4460051F;
        }

        public static float levelFor(long value) {
            return 0.27133375F;
        }

        public static String formatState(float first, boolean flagA, boolean flagB, float second) {
            return "ngwtbifigp";
        }
    }

}
