package remote;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import config.ConfigCache;

/**
 * The app configuration (splash, pull-up, withdraw switches...) from the config host, kept in MMKV so
 * that the next start has it before the network answers.
 */
public class ConfigRepository {
    private static final String CACHE_KEY = "app_config_cache";
    private static final ConfigRepository INSTANCE = new ConfigRepository();

    public static ConfigRepository getInstance() {
        return INSTANCE;
    }

    /** Fetches the configuration; the callback gets it (also stored), or null when none came. */
    public void fetchConfig(final ConfigCache.Callback callback) {
        ConfigCache.fetchPart("app", null, response -> {
            if (response != null) {
                MMKV.defaultMMKV().encode(CACHE_KEY, response.toString());
            }
            if (callback != null) {
                callback.onResponse(response);
            }
        });
    }

    public JSONObject getCachedConfig() {
        String json = MMKV.defaultMMKV().decodeString(CACHE_KEY, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public void clearCachedConfig() {
        MMKV.defaultMMKV().removeValueForKey(CACHE_KEY);
    }
}
