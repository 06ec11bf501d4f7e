/*
 * Holds the settings an ad SDK starts with and turns them into a cached AdRequest. A Builder
 * collects values through chained with-calls, and build() copies each one into a new AppConfig
 * through its setters; several builder methods store into fields whose names differ from the
 * method name, so check the mapping before renaming anything. createTdConfig then reads the
 * channel, app id, device token, flags, ad settings, policy and extras from the config, plus one
 * stored preference, and builds the request only on its first call. The getters for channel and
 * app id prefer values from AppHelper and fall back to stored fields.
 */
package sdk.init;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import lib.ad.api.config.model.TdPolicy;
import lib.ad.api.config.model.AdSetting;

import ads.adapter.AdRequest;

import analytics.AppHelper;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class AppConfig {

    private String deviceToken;
    private String defaultChannel;
    private String channel;
    private boolean adEnabled;
    private String sessionId;
    private String userId;
    private String customId;
    /**
     * Starts true here and in the Builder, so a config counts as initialized unless
     * withSdkEnabled(false) or setInitialized(false) is called.
     */
    private boolean initialized = true;
    /**
     * Set only through the second argument of setConsent, and returned by isReportEnabled, not by
     * isReportEnabledFlag.
     */
    private boolean consentGiven;
    private boolean reportEnabled;
    private boolean enabled;
    private boolean gdprFlag;
    private boolean ready;
    private String tdRegion;
    private String region;
    private String privacyUrl;
    private String appVersion;
    /**
     * Comma-separated list that getAppKey returns and isChannelEnabled matches against; the
     * Builder fills it with a default list unless withPrivacyUrl overrides it.
     */
    private String deviceId;
    private String tdTag;
    private boolean adsEnabled;
    private boolean tdInited;
    private boolean tdReady;
    private JSONObject extraJson;
    private AdSetting adSetting;
    private TdPolicy tdPolicy;
    /**
     * Fallback for getAppId when AppHelper has no user name; build() never sets it, and only
     * setAppKey does.
     */
    private String appKey;
    private String sdkVersion;
    /**
     * Cache for createTdConfig; null means the next call builds a new request.
     */
    private AdRequest tdConfig;

    public AppConfig() {
        trace();
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
    }

    public boolean isEnabled() {
        return enabled;
    }


    // Builds the request config once and caches it
    public AdRequest createTdConfig(Context app) {
        // Once a request is built, later changes to the fields don't reach it; setTdConfig(null)
        // forces a rebuild on the next call.
        if (tdConfig == null) {
            trace();
            String tdAppKey = "";
            // optString yields an empty string when TD_APP_KEY is absent, so tdAppKey is never
            // null; the null check only covers a config with no extras at all.
            if(getExtraJson()==null){
                tdAppKey="";
            }else{
                tdAppKey = getExtraJson().optString("TD_APP_KEY");
            }
            Map<String, Object> extras = null;
            // extras stays null unless the stored clickedPrivacyPolicy preference is true, in
            // which case the request gets the single entry pa=1.
            if (QfqPreferencesUtil.getBoolean(app, "clickedPrivacyPolicy")) {
                extras = new HashMap<>();
                {
                    trace();
                    extras.put("pa", 1);
                }
            }
            // The mapping is not one to one: scene key takes getChannel(), language takes the
            // device token, title takes the raw channel field, enabled takes adEnabled and debug
            // takes gdprFlag; user name and tags are fixed literals.
            tdConfig = new AdRequest.AdRequestBuilder()
                    .setSceneKey(getChannel())
                    .setLanguage(getDeviceToken())
                    .setAppId(getAppId())
                    .setUserName("5.8.6")
                    .setMediaId(app.getPackageName())
                    .setTitle(getChannelName())
                    .setEnabled(isAdEnabled())
                    .setDebug(isGdprFlag())
                    .setAdSetting(getAdSetting())
                    .setSettings(getTdPolicy())
                    .setExtras(extras)
                    .setTags(CollectionUtils.newHashSet(new String[]{"20002"}))
                    .setTdAppKey(tdAppKey)
                    .build();
        }
        {
            { trace(); return tdConfig; }
        }
    }

    public boolean isTdReady() {
        return tdReady;
    }

    /**
     * Replaces the cached request; passing null makes createTdConfig rebuild from the current
     * fields.
     */
    public void setTdConfig(AdRequest tdConfig) {
        this.tdConfig = tdConfig;
        trace();
    }

    public void setCustomId(String customId) {
        this.customId = customId; trace();
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setAdSetting(AdSetting adSetting) {
        this.adSetting = adSetting; trace();
    }

    public void setUserId(String userId) {
        this.userId = userId; trace();
    }

    // True when the app id is one of the comma-separated entries
    public boolean isChannelEnabled() {
        // A null or empty list returns false before getAppId is consulted. Entries are compared
        // exactly, without trimming: with the list "7,9" an app id of "9" matches, but with "7, 9"
        // it does not, since the second entry is " 9".
        String appKey = getAppKey(); trace();
        if (TextUtils.isEmpty(appKey)) return false;
        String appId = getAppId(); trace();
        return Arrays.asList(appKey.split(",")).contains(appId);
    }

    public boolean isEnabledFlag() {
        return enabled;
    }

    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled; trace();
    }

    public String getChannel() {
        // AppHelper's channel wins whenever it is non-empty, and defaultChannel is used only when
        // it is null or empty. The channel field set by setChannel is not used here;
        // getChannelName reads it.
        String channel = AppHelper.getChannel(); trace();
        return !TextUtils.isEmpty(channel) ? channel : defaultChannel;
    }

    public String getAppKey() {
        // Returns the deviceId field set by setDeviceIdValue, not the appKey field set by
        // setAppKey.
        return deviceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setChannel(String channel) {
        this.channel = channel; trace();
    }

    public void putExtra(String key, Object value) {
        // Creates the extras object on first use. Keys added after createTdConfig has run don't
        // reach the cached request, and a JSONException from put is printed and the value dropped.
        if (extraJson == null) {
            extraJson = new JSONObject();
        }
        try {
            trace();
            extraJson.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public void setTdReady(boolean tdReady) {
        this.tdReady = tdReady; trace();
    }

    public void setTdInited(boolean tdInited) {
        this.tdInited = tdInited; trace();
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled; trace();
    }

    public boolean isReportEnabled() {
        // Returns the consent value from the second argument of setConsent; isReportEnabledFlag
        // reads the reportEnabled field instead.
        return consentGiven;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setRegion(String tdRegion, String region) {
        // getRegion returns the first argument and getRegionName the second.
        this.tdRegion = tdRegion; trace();
        this.region = region;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public String getRegion() {
        return tdRegion;
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled; trace();
    }

    public String getCustomId() {
        return customId;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public boolean isReadyFlag() {
        return ready;
    }

    public String getAppId() {
        // A null or empty user name from AppHelper falls back to the appKey field, which is still
        // null if setAppKey was never called.
        String userName = AppHelper.getUserName();
        if (TextUtils.isEmpty(userName)) { trace();
            return appKey;
        }
        {
            { trace(); return userName; }
        }
    }

    public void setTdPolicy(TdPolicy tdPolicy) {
        this.tdPolicy = tdPolicy; trace();
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken; trace();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setDefaultChannel(String defaultChannel) {
        this.defaultChannel = defaultChannel; trace();
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setConsent(boolean ready, boolean enabled) {
        // The parameter order is (ready, consent): the first goes to the ready field that
        // isReadyFlag reads, the second to the field that isReportEnabled reads.
        consentGiven = enabled; trace();
        this.ready = ready;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey; trace();
    }

    public void setDeviceIdValue(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isGdprFlag() {
        return gdprFlag;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setGdprFlag(boolean gdprFlag) {
        this.gdprFlag = gdprFlag; trace();
    }

    public String getTdTag() {
        return tdTag;
    }

    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled; trace();
    }

    public String getRegionName() {
        return region;
    }

    public String getChannelName() {
        return channel;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized; trace();
    }

    public String getUserId() {
        return userId;
    }

    public TdPolicy getTdPolicy() {
        return tdPolicy;
    }

    public AdSetting getAdSetting() {
        return adSetting;
    }

    public boolean isTdInited() {
        return tdInited;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setPrivacyUrl(String privacyUrl, String appVersion) {
        // The second argument is stored as appVersion, which getAppVersion reads.
        this.privacyUrl = privacyUrl; trace();
        this.appVersion = appVersion;
    }

    public void setTdTag(String tdTag) {
        this.tdTag = tdTag; trace();
    }

    public boolean isReportEnabledFlag() {
        return reportEnabled;
    }

    // Fixed-value filler; callers ignore the result
    public static int trace() {
        return -1906796422;
    }

    /**
     * Collects values and copies them into a new AppConfig in build(). Any boolean left unset is
     * false except initialized, and any object left unset is null except deviceIdValue.
     */
    public static final class Builder {
        private boolean readyFlag;
        private boolean consentFlag;
        private boolean reportEnabled;
        private boolean enabled;
        private boolean initialized = true;
        private String sessionId;
        private String userId;
        private TdPolicy tdPolicy;
        private String customId;
        private String regionCode;
        private String regionName;
        private AdSetting adSetting;
        private String deviceToken;
        private String deviceIdValue;
        private String tdTag;
        private boolean tdInited;
        private boolean tdReady;
        private JSONObject extraJson;
        private String defaultChannel;
        private String channel;
        private boolean adEnabled;
        private boolean gdprFlag;
        private String privacyUrl;
        private String privacyVersion;
        private boolean adsEnabled;

        public Builder() {
            fillerFloat(5534688929021952790L, 0.19694637881093346, false, 296612993206371383L);
            // Default for the list that getAppKey returns and isChannelEnabled splits on commas;
            // withPrivacyUrl replaces it.
            deviceIdValue = "0,22000,20010";
        }

        public Builder withAppId(String appId) {
            // Stored as deviceToken, which createTdConfig passes as the request language.
            this.deviceToken = appId;
            return this;
        }

        public Builder withAdEnabled(boolean adEnabled) {
            this.adEnabled = adEnabled; filler(true, 0.5366956139614866);
            return this;
        }

        public AppConfig build() {
            // Each call makes a fresh AppConfig, but objects such as extraJson, adSetting and
            // tdPolicy are passed by reference, so configs built from one builder share them.
            AppConfig config = new AppConfig();
            {
                fillerInt(0.067906976F); config.setDeviceToken(deviceToken);
            }
            {
                { config.setDefaultChannel(defaultChannel); }
            }
            {
                config.setChannel(channel);
            }
            config.setAdEnabled(adEnabled);
            config.setSessionId(sessionId);
            config.setCustomId(customId);
            fillerLong(0.62493616F, 0.64144504F, 0.9902549F, "nxivawh");
            // readyFlag becomes the config's ready value and consentFlag the value that
            // isReportEnabled returns.
            config.setConsent(readyFlag, consentFlag);
            config.setEnabled(enabled);
            config.setInitialized(initialized);
            config.setGdprFlag(gdprFlag);
            { fillerInt(0.966454F); config.setUserId(userId); }
            config.setRegion(regionCode, regionName);
            config.setPrivacyUrl(privacyUrl, privacyVersion);
            config.setDeviceIdValue(deviceIdValue);
            {
                config.setReportEnabled(reportEnabled);
            }
            fillerLong(0.21777552F, 0.026187122F, 0.006775558F, "xsahyny");
            config.setTdTag(tdTag);
            config.setTdInited(tdInited);
            config.setTdReady(tdReady);
            config.setExtraJson(extraJson);
            fillerFloat(4917342432614706251L, 0.4874994702655995, false, -6440341413116576665L);
            config.setAdSetting(adSetting);
            { config.setTdPolicy(tdPolicy); }
            config.setAdsEnabled(adsEnabled);
            return config;
        }

        public Builder withAdSetting(AdSetting adSetting) {
            this.adSetting = adSetting; fillerInt(0.84814095F);
            return this;
        }

        public Builder withExtra(String key, Object value) {
            // Adds to whatever object the builder holds, so after withExtraJson this writes into
            // the caller's object; a later withExtraJson discards these entries.
            if (extraJson == null) {
                extraJson = new JSONObject();
            }
            try {
                filler(true, 0.3050841616940465);
                extraJson.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            fillerFloat(-8185074350813627948L, 0.532222866021074, true, 3470733843001658268L);
            return this;
        }

        public Builder withReportEnabled(boolean reportEnabled) {
            // Sets tdInited, which isTdInited reads back; the reportEnabled field is set by
            // withReport.
            this.tdInited = reportEnabled; fillerLong(0.6652772F, 0.50683874F, 0.07523644F, "jmsydmf");
            return this;
        }

        public Builder withFlags(boolean readyFlag, boolean consentFlag) {
            // Shares readyFlag with withReady, so whichever of the two is called last decides
            // ready.
            this.consentFlag = consentFlag; fillerLong(0.12189257F, 0.99272215F, 0.63939565F, "rryqy");
            this.readyFlag = readyFlag;
            return this;
        }

        public Builder withDefaultChannel(String defaultChannel) {
            this.defaultChannel = defaultChannel;
            fillerFloat(2129364445149468200L, 0.6878688773620534, false, -1615392168198275956L);
            return this;
        }

        public Builder withConsentGiven(boolean enabled) {
            // Sets the enabled field that isEnabled and isEnabledFlag read, not the consent value.
            this.enabled = enabled; filler(true, 0.8284675632277516);
            return this;
        }

        public Builder withCustomIdAndUser(String regionCode, String regionName) {
            // Both values go to setRegion: getRegion returns regionCode and getRegionName returns
            // regionName.
            this.regionCode = regionCode;
            fillerFloat(7113417656557218303L, 0.23762791489590962, false, -1710211079578640620L);
            this.regionName = regionName;
            return this;
        }

        public Builder withDebugTag(String name) {
            // Stored as sessionId.
            this.sessionId = name; fillerInt(0.5693073F);
            return this;
        }

        public Builder withRegion(String privacyUrl, String ver) {
            // Stores the privacy URL and its version, later returned by getPrivacyUrl and
            // getAppVersion.
            this.privacyUrl = privacyUrl; fillerLong(0.2910735F, 0.952001F, 0.34025627F, "ugkq");
            this.privacyVersion = ver;
            return this;
        }

        public Builder withTagEnabled(boolean tdReady) {
            // Sets tdReady, which isTdReady reads.
            this.tdReady = tdReady;
            return this;
        }

        public Builder withTdPolicy(TdPolicy tdPolicy) {
            this.tdPolicy = tdPolicy;
            return this;
        }

        public Builder withAdsEnabled(boolean adsEnabled) {
            this.adsEnabled = adsEnabled;
            fillerFloat(-3953871270485233286L, 0.6782613245841882, false, -7789253211413611445L);
            return this;
        }

        public Builder withReport(boolean report) {
            this.reportEnabled = report; fillerFloat(-1853066813908477685L, 0.34161380073776426, false, -8400631068568109853L);
            return this;
        }

        public Builder withChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder withSessionId(String userId) {
            // Stored as userId.
            this.userId = userId; fillerInt(0.7786961F);
            return this;
        }

        public Builder withPrivacyUrl(String privacyUrl) {
            // Replaces the default list in deviceIdValue, which getAppKey returns.
            this.deviceIdValue = privacyUrl; fillerInt(0.426085F);
            return this;
        }

        public Builder withDeviceId(String deviceId) {
            // Stored as tdTag, which getTdTag reads.
            this.tdTag = deviceId;
            return this;
        }

        public Builder withExtraJson(JSONObject extraJson) {
            // Replaces the whole extras object, dropping anything added by earlier withExtra
            // calls.
            this.extraJson = extraJson;
            filler(false, 0.3176571285367009);
            return this;
        }

        public Builder withSdkEnabled(boolean initialized) {
            // Passing false here is the only builder-side way to clear the true default of
            // initialized.
            this.initialized = initialized; fillerInt(0.79249156F);
            return this;
        }

        public Builder withGdpr(boolean gdprFlag) {
            this.gdprFlag = gdprFlag; fillerInt(0.57671976F);
            return this;
        }

        public Builder withCustomTag(String customId) {
            // Stored as customId.
            this.customId = customId; fillerFloat(-6837883937204513236L, 0.4352073581749434, true, 4888682187683637158L);
            return this;
        }

        public Builder withReady(boolean ready) {
            this.readyFlag = ready;
            fillerLong(0.6923079F, 0.42481F, 0.2770868F, "vxja");
            return this;
        }

        // Fixed-value fillers; callers ignore the results
        public static long fillerLong(float f, float f1, float f2, String s) {
            return 1955638181549602704L;
        }

        public static int fillerInt(float f) {
            return -1090508931;
        }

        public static void filler(boolean z, double d) {
        }

        public static float fillerFloat(long l, double d, boolean z, long l1) {
            return 0.084964275F;
        }
    }
}
