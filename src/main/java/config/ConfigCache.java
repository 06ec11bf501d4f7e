package config;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.AsyncLoader;
import app.http.HttpHelper;
import app.util3.RemoteStringCache;

/**
 * The user-info configuration (user label...) from the config host. Also the common fetch of a
 * configuration part used by the other fetchers of this package: the answer's model, or null when
 * the server answers an error or cannot be reached.
 */
public class ConfigCache {

    /** Receives one configuration part; null when there is none. */
    public interface Callback {
        void onResponse(JSONObject response);
    }

    private static final ConfigCache INSTANCE = new ConfigCache();

    public static ConfigCache getInstance() {
        return INSTANCE;
    }

    public void fetch(Callback callback) {
        fetchPart("info", null, callback);
    }

    public static void fetchPart(String part, String id, final Callback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("config", part);
        if (id != null) {
            params.put("id", id);
        }
        HttpHelper.getWithParams(RemoteStringCache.loadQuaternaryString(), params, new AsyncLoader.StringLoader() {
            @Override
            public void onSuccess(String response) {
                JSONObject model = null;
                try {
                    JSONObject envelope = new JSONObject(response);
                    if (envelope.optInt("status", -1) == 0) {
                        model = envelope.optJSONObject("model");
                    }
                } catch (JSONException e) {
                    model = null;
                }
                if (callback != null) {
                    callback.onResponse(model);
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                if (callback != null) {
                    callback.onResponse(null);
                }
            }
        });
    }
}
