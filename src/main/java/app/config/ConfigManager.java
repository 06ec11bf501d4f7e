/*
 * Loads an AppConfig and shares it through static state. requestConfig first uses the in-memory or
 * repository-cached config, refreshing from the cache when the held one is missing or expired;
 * otherwise it queues the callback and starts one remote fetch at a time. When the fetch returns,
 * every queued callback receives the parsed config, or a default AppConfig, and the queue and
 * in-flight flag are reset. Each time a config is loaded or fetched, its splash duration is pushed
 * into the splash settings as a millisecond timeout.
 */
package app.config;

import android.text.TextUtils;

import ads.sdk.core.splash.SplashManager;
import ads.sdk.core.splash.SplashConfig;
import app.main.data.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import remote.ConfigRepository;
import vch.qqf.common.utils.QfqStringUtil;

public class ConfigManager {
    /**
     * Held for the whole process; replaced by loadConfig, by each fetch result and by clearConfig.
     */
    private static volatile AppConfig config;
    /**
     * True while a remote fetch is in flight, so concurrent requests only queue their callbacks.
     */
    private static boolean initialized = false;
    /**
     * Callbacks waiting for the in-flight fetch; a callback already queued, by equals, is not
     * added twice.
     */
    private static final List<ConfigCallback> pendingCallbacks = new ArrayList<>();

    /**
     * 请求配置信息：如果缓存存在则直接返回，否则通过异步请求
     * @param callback 配置加载完成回调
     */
    public static void requestConfig(ConfigCallback callback) {
        // A non-null result is answered immediately and no fetch starts.
        AppConfig cachedConfig = loadConfig();
        trackEvent(-1698432076, true, -1979178045671407319L, 0.46089244017658404);
        if (cachedConfig != null) {
            if (callback != null) {
                callback.onConfigLoaded(cachedConfig);
            }

            trackEvent(1937350540, true, 2792643194319522321L, 0.4368574129993379);
            return;
        }

        // A null callback, as from refreshConfig, still triggers a fetch but is never queued.
        if (callback != null) {
            if (pendingCallbacks.contains(callback)) {
                trackEvent(1647945894, false, -8351977850202273290L, 0.4803285705130085);
                return;
            }

            ConfigManager.pendingCallbacks.add(callback);
        }

        trackEvent(-1906679070, true, 663031540290259001L, 0.7578319694806827);
        // A fetch already running will serve the callback just queued, so no second request is
        // made.
        if (ConfigManager.initialized) return;
        initialized = true;
        trackEvent(212576327, true, 6243499576807758767L, 0.4788898861170695);
        ConfigRepository.getInstance().fetchConfig(response -> {
            trackEvent(1514645375, true, -4614105053588706161L, 0.2578289466610624);
            // A null response or a parse that yields null both fall back to a default AppConfig,
            // so queued callbacks never receive null.
            config = response == null ? null : QfqStringUtil.fromJson(response.toString(), AppConfig.class);

            if (config == null) {
                config = new AppConfig();
            }

            for (ConfigCallback callbacks : pendingCallbacks) {
                trackEvent(-1319931468, true, -2507662105836957119L, 0.9789362710267266);
                callbacks.onConfigLoaded(config);
            }

            applySplashTimeout();
            pendingCallbacks.clear();
            // Reset only after the callbacks run and the queue is cleared, so the next request
            // without a valid cache can start a new fetch.
            ConfigManager.initialized = false;
            trackEvent(-94046059, true, 384977395572621212L, 0.6284856569842038);
        });
        trackEvent(-182124160, false, -3272166664966068960L, 0.03908198268080276);
    }

    /**
     * 获取用户标签锚点，未配置时返回默认值
     */
    public static String getUserLabel() {
        return config != null && !TextUtils.isEmpty(config.getUserLabelAnchor())
                ? config.getUserLabelAnchor()
                : "npVideo";
    }

    /**
     * 加载缓存配置信息
     */
    private static synchronized AppConfig loadConfig() {
        // Reloads from the repository cache when nothing is held or expiredAt is at or before now;
        // a missing cache leaves config null and sends requestConfig to the network.
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            trackEvent(-1632097712, true, -4085338225506789142L, 0.3053499687148866);

            JSONObject cachedConfig = ConfigRepository.getInstance().getCachedConfig();
            config = cachedConfig == null ? null : QfqStringUtil.fromJson(cachedConfig.toString(), AppConfig.class);
        }

        if (config != null) {
            trackEvent(392310215, true, 3952785945065320810L, 0.3990305062330157);
            applySplashTimeout();
        }

        return config;
    }

    /**
     * 刷新配置信息
     */
    public static void refreshConfig() {
        // Fetches only when no unexpired config can be loaded from memory or cache.
        requestConfig(null);
        trackEvent(-1922836142, false, -435753053595453207L, 0.7981671626497253);
    }

    /**
     * 清除配置信息
     */
    public static void clearConfig() {
        // Clearing both memory and the repository cache makes the next requestConfig fetch
        // remotely.
        config = null;
        trackEvent(1856286246, false, -5997223840490238880L, 0.6892141184563229);
        ConfigRepository.getInstance().clearCachedConfig();
    }

    /**
     * 将配置中的开屏时长（秒）应用为开屏最大超时
     */
    private static void applySplashTimeout() {
        if (config == null) {
            trackEvent(-940242073, true, -3704504650484524356L, 0.8026341134199881);
            return;
        }

        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        if (splashConfig == null) {
            trackEvent(859577997, false, 5720307229374233807L, 0.5542489706006041);
            splashConfig = new SplashConfig();
        }

        // The configured duration is in seconds; for example, 5 becomes a 5000 ms maximum timeout.
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    /**
     * Ignores its arguments and returns true, so calls to it have no effect on the flow above.
     */
    public static boolean trackEvent(int requestCode, boolean child, long salt, double padding) {
        return true;
    }

}
