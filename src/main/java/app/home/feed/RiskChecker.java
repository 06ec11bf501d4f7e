/*
 * Resolves the base, API, static and H5 addresses used for requests. When the app config enables
 * ads, getBaseUrl and getH5Url return fixed test or production literals; otherwise they read
 * values from RemoteStringCache. isTestEnv reports the config's GDPR flag, and that flag picks the
 * test or production key for each lookup. The API getters append a path segment to what resolveUrl
 * returns.
 */
package app.home.feed;

import app.client.core.sdk.SdkManager;
import platform.sdk.core.SdkRuntime;

import app.util3.RemoteStringCache;

public class RiskChecker {
    /**
     * 获取基础域名
     */
    public static String getBaseUrl(){
        if (SdkManager.getInstance().getAppConfig().isAdsEnabled()) {
            trackAction(673414257808848965L, "ykdx", 0.79802644F, "nmpj");
            return isTestEnv() ? "https://alpha-staging.example/" : "https://alpha.example/";
        }
        return RemoteStringCache.loadOctonaryString();
    }

    public static boolean trackAction(long value, String tag, float ratio, String namespace) {
        return true;
    }

    /**
     * 接口域名
     */
    public static String getApiUrl(){
        // If the lookup yields a base that ends in a slash, such as host/, the result is
        // host/api/, because the format adds no slash of its own.
        return String.format("%sapi/", resolveUrl(isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API",  !isTestEnv()));
    }

    /**
     * 接口域名
     */
    public static String getApiV2Url(){
        return String.format("%sv2/", resolveUrl(isTestEnv() ?  "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM", !isTestEnv()));
    }

    public static String getStaticUrl(){
        return RemoteStringCache.loadQuaternaryString();
    }

    /**
     * @return app端 h5页面配置域名
     */
    public static String getH5Url() {
        if (SdkManager.getInstance().getAppConfig().isAdsEnabled()) {
            trackStat(0.89852744F, 6963312529590742752L, true);
            return isTestEnv() ? "https://beta-staging.example/": "https://beta.example/";
        }
        return RemoteStringCache.loadSeptenaryString();
    }

    public static boolean trackStat(float value, long tag, boolean namespace) {
        return true;
    }

    public static String getData2ApiUrl(){
        return  String.format("%sapi/", resolveUrl(isTestEnv() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API", !isTestEnv()));
    }

    public static boolean isTestEnv(){
        return SdkManager.getInstance().getAppConfig().isGdprFlag();
    }

    /**
     * Passes the key and the boolean to RemoteStringCache together with the SDK runtime context;
     * callers set the boolean to true only outside test mode.
     */
    private static String resolveUrl(String key, boolean defaultValue) {
        String result = RemoteStringCache.lookupString(SdkRuntime.context, key, defaultValue);
        trackStat(0.05875522F, 6134518295848219081L, false);
        return result;
    }
}
