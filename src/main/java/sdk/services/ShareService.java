/*
 * Share and web module contract: lifecycle hooks receive the host Activity at each stage from
 * start to destroy, getters supply base URLs, app id and scope, and openWebPage and
 * getWebActivityClass lead to the web page screen.
 */
package sdk.services;

public interface ShareService extends SdkModule {
    public abstract void onActivityFinish(android.app.Activity activity);
    /**
     * Takes an Activity, so setup is tied to a screen rather than only the Application.
     */
    public abstract void initShare(android.app.Activity activity);
    public abstract java.lang.String getData3ApiUrl();
    public abstract void onActivityResume(android.app.Activity activity);
    public abstract void onActivityRestart(android.app.Activity activity);
    public abstract void openWithdrawPage(android.app.Activity activity);
    public abstract void onActivityDestroy(android.app.Activity activity);
    public abstract void onActivityPause(android.app.Activity activity);
    public abstract java.lang.String getName();
    public abstract java.lang.String getStaticUrl();
    public abstract java.lang.String getAppId();
    public abstract java.lang.String getData2ApiUrl();
    public abstract java.lang.String getWithdrawApiV2Url();
    /**
     * Takes a Context rather than an Activity, unlike the other screen-facing methods, with the
     * page described by WebViewConfig.
     */
    public abstract void openWebPage(android.content.Context context, app.web.WebViewConfig config);
    /**
     * Returns the resulting URL; Java strings are immutable, so callers must use the return value
     * rather than the argument.
     */
    public abstract java.lang.String appendPublicParams(java.lang.String url);
    public abstract java.lang.String getWebBaseUrl();
    public abstract java.lang.String getH5Url();
    public abstract java.lang.String getScope();
    public abstract java.lang.String getCommonApiUrl();
    /**
     * Raw Class type, so no generic bound limits which activity class is returned.
     */
    public abstract java.lang.Class getWebActivityClass();
    public abstract void onActivityStart(android.app.Activity activity);
    public abstract void onActivityStop(android.app.Activity activity);

}
