/*
 * Analytics module contract with an init hook, where configuration arrives through callbacks
 * rather than return values: info and function config as a parsed JSONObject via InfoCallback, and
 * keyed or typed config as raw text via ConfigResponse.
 */
package sdk.services;

public interface AnalyticsService extends SdkModule {
    public abstract void init();
    public abstract void fetchInfoConfig(AnalyticsService.InfoCallback callback);
    public abstract void fetchConfigByKey(java.lang.String key, AnalyticsService.ConfigResponse callback);
    public abstract void fetchFunctionConfig(AnalyticsService.InfoCallback callback);
    public abstract void fetchConfig(int type, AnalyticsService.ConfigResponse callback);
    public abstract java.lang.String getName();

    public interface ConfigResponse {
    	void onResponse(java.lang.String response);
    }
    public interface InfoCallback {
    	void onResponse(org.json.JSONObject response);
    }
}
