/*
 * Configures the app shell by overriding the hooks of ModuleApplication. createSdkConfig builds
 * the AppConfig, copies its channel and custom id into the ad setting, and attaches the JSON from
 * buildResourceJson. onCreate registers a foreground listener that posts a red-dot refresh event.
 * startupInit runs its steps in a fixed order: config, history database, pay, VIP, then the
 * identify config, then reward ads. The identify config loads either at once or only after an
 * AB-test response. The other overrides supply the main activity class, the tab dot list and the
 * splash settings.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import bellezo.iagxv1.wqtbepr0.ui.web.WebViewActivity;
import ads.sdk.core.splash.SplashConfig;

import host.module.shell.app.ModuleApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.services.AnalyticsService;
import sdk.services.ServiceLocator;

import app.common.ChannelUtils;
import app.common.NumberFormatUtil;

import event.MessageEvent;

import sdk.init.AppConfig;
import lib.ad.api.config.model.AdSetting;

import eventbus.EventBusManager;

import app.config.ConfigManager;

import app.lornenex.HistoryManager;
import app.lornenex.RewardAdManager;
import app.lornenex.VipManager;

import pay.PayManager;

import app.lornenex.IdentifyConfig;

import app.client.core.sdk.SdkManager;

import holder.TabDotInfo;

public class MainApplication extends ModuleApplication {
    /**
     * Only setPendingIntent writes this Intent and only getPendingIntent reads it, so it stays
     * null until a caller stores one.
     */
    private Intent pendingIntent;
    public boolean ready;


    @Override
    public void attachBaseContext(Context base) {
        // The superclass must attach the base context first, because anything that later calls
        // getApplicationContext relies on it.
        super.attachBaseContext(base);
        getFactor();
    }

    @Override
    public void preInit() {
    }

    @Override
    public AppConfig createSdkConfig() {
        getFactor();
        getOffset(1356775178, false, 0.9245388f, -3347842020782119837L);
        // withExtra stores the JSON from buildResourceJson under the key umeng_push. When a
        // builder setter such as withAdEnabled is called more than once, the last call is the one
        // that counts.
        AppConfig appConfig = new AppConfig.Builder()
                .withDefaultChannel("YOUR_APP_ID")
                .withChannel("YOUR_APP_SECRET")
                .withAdEnabled(false)
                .withGdpr(false)
                .withDeviceId("07:43:12:D3:A7:01:3E:6A:F5:17:31:3F:4D:4E:91:6B")
                .withReportEnabled(true)
                .withTagEnabled(false)
                .withExtra("umeng_push", buildResourceJson())
                .withAdEnabled(false)
                .withAdSetting(new AdSetting())
                .build();
        // the app's ad setting: its channel and custom id
        appConfig.getAdSetting().channel = appConfig.getChannel();
        appConfig.getAdSetting().setCustomId(appConfig.getCustomId());
        getFactor();
        return appConfig;
    }

    /**
     * Builds a one-key JSON object that holds the resource package name. A JSONException is caught
     * and printed, so callers always get an object back, possibly empty, and never an exception.
     */
    public JSONObject buildResourceJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            getFactor();
            jsonObject.put("resourcePackageName", "bellezo.iagxv1.wqtbepr0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void initSdk() {

    }


    @Override
    public Class getMainActivityClass() {
        // The web container activity is reported as the app's main activity class.
        return WebViewActivity.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each time the app comes back to the foreground, a REFRESH_RED_DOT event with value true
        // goes out on the event bus, so subscribers can redraw badges such as those from
        // getTabDotInfos. Going to the background does nothing.
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                EventBusManager.getInstance().post(new MessageEvent("REFRESH_RED_DOT", true));
            }

            public static boolean shouldSkip(float width, double y) {
                return false;
            }

            public static void noop() {
            }

            public static String getChannel(int index, String expr, String value, long offset) {
                return "sne";
            }

            public static double getScore(String label, double weight) {
                return 0.330591556157549;
            }

            @Override
            public void onBackground(Activity activity) {
            }
        });
        getOffset(124144287, false, 0.7094728f, 1898128973765228312L);
    }


    @Override
    public void startupInit() {
        // The superclass startup runs first, so the managers below start after it.
        super.startupInit();
        getFactor();
        ConfigManager.refreshConfig();
        HistoryManager.getInstance().initDatabase(getApplicationContext());
        PayManager.getInstance().refresh();

        getFactor();
        // A null callback means nothing here waits on the VIP result. The fetch runs alongside the
        // steps that follow.
        VipManager.getInstance().fetchVipInfo(null);

        getFactor();
        // A value of -1 means no pay AB-test id is set. In that case IdentifyConfig loads at once.
        // Any other value delays that load until the analytics config response arrives.
        int abPayId = NumberFormatUtil.getIntSetting("ABTEST_PAY");
        if (abPayId != -1) {
            // In the response, the order matters: first the ad setting's channel is cleared, then
            // the MMKV entry named by the custom id is removed, and only then is IdentifyConfig
            // reloaded, so the reload sees the cleared state.
            ServiceLocator.getAnalyticsService().fetchConfig(abPayId, new AnalyticsService.ConfigResponse() {
                @Override
                public void onResponse(String refreshVersion) {
                    SdkManager.getInstance().getAppConfig().getAdSetting().channel = null;
                    seed();
                    // The MMKV key is the custom id string itself, read from the AppConfig held by
                    // SdkManager.
                    MMKV.defaultMMKV().removeValueForKey(SdkManager.getInstance().getAppConfig().getAdSetting().getCustomId());
                    IdentifyConfig.getInstance().loadConfig();
                }

                public static int seed() {
                    return 670248922;
                }

                public static boolean checkState(long time, String key, boolean flag) {
                    return true;
                }

                public static long getTimestamp(double value, float scale) {
                    return 3086044933314879516L;
                }

                public static boolean isEnabled() {
                    return true;
                }
            });
        } else {
            getFactor();
            IdentifyConfig.getInstance().loadConfig();
        }

        // Both ids are read from manifest meta-data and passed, together with this Application, to
        // RewardAdManager.init2.
        String appSid = ChannelUtils.readMetaData(getApplicationContext(), "APP_SID");
        String interstitialId = ChannelUtils.readMetaData(getApplicationContext(), "INTERSTITIAL_AP_ID");
        RewardAdManager.getInstance().init2(this, appSid, interstitialId);
        getFactor();
    }

    public static float getOffset(int color, boolean clip, float threshold, long type) {
        return 0.10879475f;
    }

    public static float getFactor() {
        return 0.22713679f;
    }

    @Override
    public List<TabDotInfo> getTabDotInfos() {
        // Returns a fresh list each call, holding one dot entry for the QFQ_AI tab that uses the
        // pub_identify_4_dot_bg background.
        List<TabDotInfo> list = new ArrayList<>();
        getOffset(-399217117, true, 0.7686242f, 7664024365802040517L);
        list.add(new TabDotInfo(null, "QFQ_AI", null,
                false, "更多", false, "pub_identify_4_dot_bg", null,
                false, "3"));

        return list;
    }

    public Intent getPendingIntent() {
        return pendingIntent;
    }

    public void setPendingIntent(Intent pendingIntent) {
        this.pendingIntent = pendingIntent;
        getFactor();
    }

    @Override
    public SplashConfig getStatConfig() {
        // Whether or not the superclass supplies a SplashConfig, the one returned always has
        // setOriginalLogicLoadSplash set to true.
        SplashConfig statConfig = super.getStatConfig();
        if (statConfig == null) {
            statConfig = new SplashConfig();
        }
        getFactor();
        statConfig.setOriginalLogicLoadSplash(true);
        return statConfig;
    }
}
