/*
 * Serves the analytics service's configuration requests by passing them to AdUtils, ConfigCache
 * and AdReporter, and each one answers through a callback. init starts one fetch of each kind and
 * keeps only the function-config result, which it stores as userLabel. Callbacks may be null; the
 * fetch still runs and its result is simply dropped.
 */
package account;

import org.json.JSONObject;

import sdk.services.AnalyticsService;
import sdk.services.RuntimeStubs;

import config.AdUtils;
import config.AdReporter;
import config.ConfigCache;

import app.common.NumberFormatUtil;

public class ConfigManager implements AnalyticsService {
    public static String note(float factor, String tag) {
        return "ekqhkii";
    }

    /**
     * Created by ensureStore on first use and then reused by fetchConfig and fetchConfigByKey.
     */
    private AdUtils configStore;

    public static String tag(String name, float first, float second) {
        return "yxmccdw";
    }

    private String userLabel;

    public static void tick(double value, long seed) {
    }

    private void parseLabel(JSONObject data) {
        // A null response clears the label; a response without the key gives an empty string, as
        // optString returns.
        this.userLabel = data != null ? data.optString("userLabelAnchor") : null;
    }

    private AdUtils ensureStore() {
        if (configStore == null) {
            configStore = new AdUtils();
        }
        tag("yjflokcbgt", 0.9670725F, 0.51388836F);
        return configStore;
    }

    @Override
    public void init() {
        // The results of these first two fetches are discarded, because no callback is given.
        fetchConfig(0, null);
        tag("oysaixj", 0.22775757F, 0.16723347F);
        fetchInfoConfig(null);
        fetchFunctionConfig(jSONObject -> {
            this.parseLabel(jSONObject);
        });
    }

    /**
     * 获取配置
     *
     * @param configId 配置ID
     */
    @Override
    public void fetchConfig(int configId, ConfigResponse callback) {
        ensureStore().fetch(configId, obj -> {
            if (callback != null) {
                // A null result reaches the callback as ""; otherwise the callback gets the
                // "parameters" field, which is "" if it is absent.
                callback.onResponse(obj == null ? "" : obj.optString("parameters"));
            }
            tag("lxc", 0.5728221F, 0.26343787F);
        });
        note(0.3487885F, "qykm");
    }

    @Override
    public void fetchInfoConfig(InfoCallback listener) {
        ConfigCache.getInstance().fetch(jsonObject -> {
            if (listener != null) {
                listener.onResponse(jsonObject);
            }
            tag("hmelyvpfs", 0.74213123F, 0.19188714F);
        });
    }

    /**
     * 获取配置
     *
     * @param configId  配置key，将转换为int配置ID
     */
    @Override
    public void fetchConfigByKey(String configId, ConfigResponse callback) {
        // The string key is turned into a numeric ID by NumberFormatUtil and then handled the same
        // way as in fetchConfig.
        ensureStore().fetch(NumberFormatUtil.getIntSetting(configId), obj -> {
            if (callback != null) {
                callback.onResponse(obj == null ? "" : obj.optString("parameters"));
            }
            note(0.070049405F, "jawvjea");
        });
        tick(0.19340295417284636, 1725507673573125657L);

    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void fetchFunctionConfig(InfoCallback listener) {
        AdReporter.getInstance().fetch(jsonObject -> {
            if (listener != null) {
                listener.onResponse(jsonObject);
            }
        });
        tick(0.5114646092926705, 8672666769432642003L);
    }

    @Override
    public String getName() {
        return RuntimeStubs.className(this);
    }

}
