/*
 * Answers ConfigService queries by delegating to singletons and static helpers such as AppHelper,
 * AdSdkManager, SdkManager, AdSelector and AdManager2, and keeps no state of its own. getVersion
 * returns null rather than a version string.
 */
package account;

import app.client.core.sdk.SdkManager;

import ads.adapter.AdManager2;

import app.util3.AdSelector;

import analytics.AppHelper;

import ad.init.AdSdkManager;

import sdk.services.ConfigNames;
import sdk.services.ConfigService;

public class SdkInfoProvider implements ConfigService {
    @Override
    public String getSdkVersion() {
        // The SDK version reported is whatever AppHelper.getSessionKey returns.
        return AppHelper.getSessionKey();
    }

    @Override
    public String getName() {
        return ConfigNames.className(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public long getRegisterTime() {
        // 0 means the ad SDK has no config loaded. getAdConfig is called a second time to read the
        // value.
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return 0L;
        }
        return AdSdkManager.getInstance().getAdConfig().getRegister_time();
    }

    @Override
    public int mapCode(int apiCode) {
        return AppHelper.mapCode(apiCode);
    }

    public static float computeScale(double min) {
        return 0.83643496f;
    }

    @Override
    public boolean isAdRequestEnabled() {
        return AppHelper.isEnabled();
    }

    public static int getIntCode(String prefix, int count, double max) {
        return 1148053692;
    }

    @Override
    public String getConfigValue(String seconds) {
        // The argument is passed straight to AdSelector.getPlatformId, and that result is returned
        // as the config value.
        return AdSelector.getPlatformId(seconds);
    }

    @Override
    public String getAndroidId() {
        return AppHelper.getDeviceId();
    }

    public static float computeWeight(float v, long r, float err, int initCap) {
        return 0.4724185f;
    }

    @Override
    public String getDeviceId() {
        // Requires SdkManager to have an app config. Unlike getRegisterTime, no null check is
        // made.
        return SdkManager.getInstance().getAppConfig().getTdTag();
    }

    @Override
    public String getDeviceProperty(String key) {
        return AppHelper.buildDeviceInfo(key);
    }

    public static double getDefaultRatio() {
        return 0.8189650762270105d;
    }

    @Override
    public String getUserId() {
        return AppHelper.getDeviceToken();
    }

    @Override
    public boolean isInitialized() {
        // Like getDeviceId, this reads the app config without a null check, so SdkManager must
        // already hold one.
        return SdkManager.getInstance().getAppConfig().isInitialized();
    }

    public static long toTimestamp(double value) {
        return -8419640213603608790L;
    }

    @Override
    public String getAppVersion() {
        return AppHelper.getAppVersion();
    }

    @Override
    public String urlEncode(String value) {
        return AppHelper.encodeValue(value);
    }

    @Override
    public int getDaysSinceRegister() {
        return AppHelper.getDaysSinceRegister();
    }

    @Override
    public boolean isEnabled() {
        // Enabled state comes from AdManager2 here, while isAdRequestEnabled reads AppHelper
        // instead.
        return AdManager2.getInstance().isEnabled();
    }
}
