package ad.init;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.adapter.AdRequest;
import ads.adapter.StatusReporter;

import app.ad.model.AdConfigResult;
import app.ad.model.MediaInfo;
import app.ad.model.RewardSettings;
import app.ad.model.UserInfoResponse;
import app.api.ApiClient;

import com.google.gson.Gson;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;

/**
 * State of the ad layer: the request config that the SDK manager builds from the app's AppConfig
 * (AppConfig.createTdConfig), the ad config once it has arrived, the signed-in ad user, and the
 * values the ad requests and reports read from them.
 */
public class AdSdkManager {
    private static final AdSdkManager INSTANCE = new AdSdkManager();

    /**
     * The request config handed to init/setup; null until then.
     */
    public AdRequest sdkConfig;

    private Context context;
    private AdConfigResult.AdConfigModel adConfig;
    private UserInfoResponse userInfo;
    private MediaInfo mediaInfo;
    private RewardSettings rewardSettings;
    private String oaid;
    /**
     * Every listener that waits for the ad config when requestAd comes before it, in call order.
     */
    private final List<StatusReporter> pendingListeners = new ArrayList<>();

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the request config and asks the server for the ad config (the app's base config at the
     * root of its host); it arrives through setAdConfig.
     */
    public void init(Application application, AdRequest config) {
        this.context = application.getApplicationContext();
        this.sdkConfig = config;
        ApiClient.getInstance().fetchBase(this::onBaseConfig, error -> setAdConfig(adConfig));
    }

    private void onBaseConfig(JSONObject response) {
        JSONObject model = response == null ? null : response.optJSONObject("model");
        if (model == null) {
            setAdConfig(adConfig);
            return;
        }
        setAdConfig(new Gson().fromJson(model.toString(), AdConfigResult.AdConfigModel.class));
    }

    public void setup(Application application, AdRequest config, StatusReporter listener) {
        init(application, config);
        requestAd(listener);
    }

    /**
     * The listener hears refresh() as soon as the ad config is there: at once when it already is,
     * else when setAdConfig delivers it.
     */
    public void requestAd(StatusReporter listener) {
        if (listener == null) {
            return;
        }
        if (adConfig != null) {
            listener.refresh();
        } else {
            pendingListeners.add(listener);
        }
    }

    public void setAdConfig(AdConfigResult.AdConfigModel config) {
        this.adConfig = config;
        List<StatusReporter> listeners = new ArrayList<>(pendingListeners);
        pendingListeners.clear();
        for (StatusReporter listener : listeners) {
            if (config != null) {
                listener.refresh();
            } else {
                listener.notifyStatus("no ad config");
            }
        }
    }

    public AdConfigResult.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Consent is the "pa" extra that the config carries once the user has clicked the privacy policy.
     */
    public boolean hasConsent() {
        if (sdkConfig == null) {
            return false;
        }
        Map<String, Object> extras = sdkConfig.getExtras();
        return extras != null && extras.get("pa") != null;
    }

    public UserInfoResponse getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoResponse userInfo) {
        this.userInfo = userInfo;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public RewardSettings getRewardSettings() {
        return rewardSettings;
    }

    public void setRewardSettings(RewardSettings rewardSettings) {
        this.rewardSettings = rewardSettings;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    /**
     * The app id of the config (AppConfig.getAppId).
     */
    public String getAppIdString() {
        return sdkConfig == null ? null : sdkConfig.getAppId();
    }

    /**
     * The app key: the config's scene key (AppConfig.getChannel).
     */
    public String getAppKey() {
        return sdkConfig == null ? null : sdkConfig.getSceneKey();
    }

    public String getKeyString() {
        return getAppKey();
    }

    /**
     * The channel name (AppConfig.getChannelName).
     */
    public String getChannel() {
        return sdkConfig == null ? null : sdkConfig.getTitle();
    }

    public String getChannelCode() {
        return getChannel();
    }

    public String getChannelId() {
        return getChannel();
    }

    /**
     * The media id: the app's package name.
     */
    public String getMediaId() {
        return sdkConfig == null ? null : sdkConfig.getMediaId();
    }

    /**
     * The device's Android id.
     */
    public String getClientId() {
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The signed-in ad user's id, or null before sign-in.
     */
    public String getUid() {
        if (userInfo == null || userInfo.getModel() == null) {
            return null;
        }
        return userInfo.getModel().getId();
    }

    public String getModelId() {
        return getUid();
    }

    /**
     * The request config once the ad SDK was set up in this process, else null: a web page restored
     * after the process was killed closes itself when it is null.
     */
    public AdRequest getToken2() {
        return sdkConfig;
    }

    public String getToken() {
        return getUid();
    }

    /**
     * The path prefix of the ad routes: the SDK version (AdRequest user name) as "v<version>/", or ""
     * without a config.
     */
    public String getRoutePrefix() {
        if (sdkConfig == null || TextUtils.isEmpty(sdkConfig.getUserName())) {
            return "";
        }
        return "v" + sdkConfig.getUserName() + "/";
    }

    /**
     * Reports an ad click of one source and ad type to the statistics.
     */
    public void reportClick(String source, int type) {
        QfqStatistics.create("ad_click")
                .params("source", source)
                .params("type", type)
                .send();
    }
}
