/*
 * Holds splash-screen settings as plain fields with getters and setters. They cover texts for
 * loading, reloading or failing to load the splash ad, permission prompt texts, caching, timeout
 * and retry values, an interceptor, and the activity class to launch. Setters store values as
 * given without checks, so defaults come only from field initialisers and Java zero values.
 * PrivacyActivity reads mustAgreeProtocol from the instance SplashManager returns to decide what
 * refusing does. getSplashActivity is the only accessor with logic, substituting SplashActivity2
 * when no class was set.
 */
package ads.sdk.core.splash;

import android.app.Activity;

import callback.SplashPolicy;

public class SplashConfig {

    /**
     * 加载开屏广告需要展示的文案
     */
    private String loadSplashTips;

    /**
     * 重新加载开屏广告需要展示的文案
     */
    private String reloadSplashTips;

    /**
     * 加载开屏广告错误文案
     */
    private String loadSplashErrorTips;

    /**
     * 自定义的申请读写权限的提示语
     */
    private String storagePermissionTips;

    /**
     * 自定义的申请读取手机权限的提示语
     */
    private String phonePermissionTips;

    /**
     * 是否缓存开屏广告
     */
    private boolean shouldCache = false;

    /**
     * 是否必须同意隐私协议
     */
    private boolean mustAgreeProtocol = true;

    /**
     * 拉取开屏广告的超时时间
     */
    private long loadSplashTimeout;

    /**
     * 是否支持超时自动启动
     */
    private boolean supportTimeoutStarted = true;

    /**
     * 超时最大等待时间
     */
    private long maxTimeout = 30000;

    /**
     * 是否在开屏显示APP名称
     */
    private boolean showAppNameInSplashBottom;

    /**
     * 是否走原有开屏广告逻辑
     */
    private boolean isOriginalLogicLoadSplash;

    /**
     * 拉取开屏广告失败自动重试的最大次数
     */
    private int autoRetryTimes;

    /**
     * 展示启动页的拦截器
     */
    private SplashPolicy intercept;

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    /**
     * Read by PrivacyActivity.onRefuse. Setting it false makes the refuse button finish with
     * RESULT_OK instead of showing the disagree panel.
     */
    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    /**
     * The field has no initialiser, so it stays 0 until set, unlike maxTimeout, which starts at
     * 30000.
     */
    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    /**
     * Also 0 when never set; negative values are stored unchanged.
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public void setIntercept(SplashPolicy intercept) {
        this.intercept = intercept;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public SplashPolicy getIntercept() {
        return intercept;
    }

    /**
     * Starts at 30000 from the field initialiser; setMaxTimeout overwrites it without a range
     * check.
     */
    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    /**
     * Null until setSplashActivity is called; reads go through getSplashActivity, which supplies
     * the default.
     */
    private Class<? extends Activity> splashActivity;

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public Class<? extends Activity> getSplashActivity() {
        // Falls back to SplashActivity2 when unset, so callers never receive null, and passing
        // null to the setter restores the default.
        return splashActivity == null ? SplashActivity2.class : splashActivity;
    }

    /**
     * SplashConfig 构造函数
     *
     * @param loadSplashTips       加载开屏广告需要展示的文案
     * @param reloadSplashTips     重新加载开屏广告需要展示的文案
     * @param loadSplashErrorTips  加载开屏广告错误文案
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips,
            String loadSplashErrorTips) {
        // Sets only the three text fields; everything else keeps its default, e.g.
        // mustAgreeProtocol true and maxTimeout 30000.
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * SplashConfig 空的构造函数
     */
    public SplashConfig() {
    }

    public static String configTag() {
        return "gormh";
    }
}
