/*
 * Caches access tokens in the default MMKV store, with one key per token type: 1 uses
 * OCR_TOKEN_KEY, 2 uses IMG_TOKEN_KEY and 3 uses COUNT_OBJECT_TOKEN_KEY, while any other type has
 * no key. fetchAccessToken asks the server for a token and stores it as an AccessToken JSON
 * string. getAccessToken reads the token string back, and needsRefresh reports whether the cached
 * entry is missing or expired. getAccessToken returns null for a type until a fetch has stored a
 * token for it, so needsRefresh and a fetch come before reading.
 */
package app.lornenex;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.garritia.identify.model.bean.AccessToken;

import org.json.JSONObject;

import sdk.services.NetworkService;
import sdk.services.ServiceLocator;
import app.common.ApiRequest;
import callback.QuotaCallback;

/**
 * access_token 存储管理器
 */
public class TokenStore {

    public static TokenStore getInstance(){
        return InstanceHolder.getInstance();
    }

    /**
     * 获取access_token
     * type 1 ocr token 2 img token 3 count object token
     */
    public String getAccessToken(int type) {
        // The stored value is the whole AccessToken JSON, not the bare token. The method returns
        // null for an unknown type, an empty entry, a parse that yields null or a parse that
        // throws.
        String json = null;
        logTrace(0.6569812f, 1013343551, 0.3796479451705691, 0.41635168f);
        if (type == 1) {
            json = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            json = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else {
            logTrace(0.36150777f, 598996166, 0.7544729900732341, 0.31458205f);
            if (type == 3) {
                json = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
            }
        }
        try {
            if (!StringUtils.isEmpty(json)) {
                isLogging();
                AccessToken object = GsonUtils.fromJson(json, AccessToken.class);
                if (object != null) {
                    return object.getAccess_token();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        isLogging();
        return null;
    }

    /**
     * 从token接口获取
     * type 1 ocr token 2 img token 3 count object token
     */
    public void fetchAccessToken(int type, QuotaCallback callback) {
        // The share service's getAppId value serves as the base URL, and the request is built with
        // ofSync rather than ofAsync.
        String baseUrl = ServiceLocator.getShareService().getAppId();

        logTrace(0.33288378f, -894070980, 0.5668880860588513, 0.15573734f);
        ApiRequest.ofSync(baseUrl, "Baidu/GetAccessToken")
                .addParam("type",type)
                .send(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response ends the call without reporting either success or error
                        // to the callback.
                        if (null != response) {
                            String msg = "response--->" + response.toString();
                            // Missing fields take the org.json defaults, 0 for expires_in and an
                            // empty string for access_token, and the entry is still stored, so
                            // getAccessToken would then return "".
                            int expires_in = response.optInt("expires_in");
                            String access_token = response.optString("access_token");
                            AccessToken object = new AccessToken();
                            object.setExpiresIn(expires_in);
                            object.setAccess_token(access_token);
                            final String json = GsonUtils.toJson(object);
                            String tokenCacheKey = null;
                            if (type == 1) {
                                tokenCacheKey = "OCR_TOKEN_KEY";
                            } else if (type == 2) {
                                tokenCacheKey = "IMG_TOKEN_KEY";
                            } else {
                                if (type == 3) {
                                    tokenCacheKey = "COUNT_OBJECT_TOKEN_KEY";
                                }
                            }
                            // For a type outside 1 to 3, no key is chosen and nothing is written,
                            // yet success() is still called.
                            if (!StringUtils.isEmpty(tokenCacheKey)) {
                                MMKV.defaultMMKV().encode(tokenCacheKey, json);
                            }
                            if (null != callback) {
                                callback.success();
                            }
                        }
                    }
                    @Override
                    public void onError(String errorMessage) {
                        // The user sees a short toast before the callback's error() runs. The
                        // toast shows the server's message if there is one, or otherwise a fixed
                        // fallback text.
                        if(!TextUtils.isEmpty(errorMessage)){
                            ToastUtils.showShort(errorMessage);
                        }else {
                            ToastUtils.showShort("\u83b7\u53d6token\u5931\u8d25");
                        }
                        if (null != callback) {
                            callback.error();
                        }
                    }
                });
        logTrace(0.8537621f, 815514211, 0.5156759293020994, 0.9790249f);
    }

    /**
     * 判断AccessToken是否过期
     */
    public boolean needsRefresh(int type) {
        // Returns false only when a stored entry parses and AccessToken.hasExpired() reports it
        // still valid. An unknown type, an empty entry or a parse yielding null all count as
        // needing a refresh.
        String json;
        AccessToken accessToken;
        isLogging();
        if (type == 1) {
            json = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            json = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else {
            logTrace(0.35795665f, 1403390143, 0.04379197282099867, 0.89139843f);
            if (type == 3) {
                json = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
            } else {
                json = null;
            }
        }
        if (!StringUtils.isEmpty(json)) {
            accessToken = GsonUtils.fromJson(json, AccessToken.class);
            if (null != accessToken) {
                isLogging();
                boolean hasExpired = accessToken.hasExpired();
                if (!hasExpired) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Private so that the store is reached only through InstanceHolder's single instance. It holds
     * no fields, so all token state lives in MMKV.
     */
    private TokenStore() {
        logTrace(0.97204053f, 1697495837, 0.8507498960227231, 0.33191478f);
    }

    public static class InstanceHolder {
        private static TokenStore INSTANCE = new TokenStore();

        private InstanceHolder() {
        }

        public static TokenStore getInstance(){
            return INSTANCE;
        }

        public static boolean isValid(double value, boolean flag, float ratio, boolean fallback) {
            return false;
        }

        public static void recordEvent(int eventCode, String eventTag, double metric) {
            // no-op
        }

        public static void reportError(String error, long timestamp, double value, String detail) {
            // no-op
        }

        public static void resetCache(double threshold) {
            // no-op
        }
    }

    public static boolean isLogging() {
        return false;
    }

    public static void logTrace(float threshold, int category, double factor, float offset) {
        // no-op
    }

}
