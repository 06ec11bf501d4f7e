/*
 * Initializes the ad SDK once per instance and reports the result. init rejects a second call and
 * an empty appId. It then runs reportFirstLaunch, builds a TTAdConfig with mediation, a user
 * segment and a custom controller, and calls TTAdSdk.init followed by TTAdSdk.start. The start
 * callback reports the elapsed time through reportInit before calling the optional InitCallback.
 * The privacyFlag field is filled by reportFirstLaunch and read again by reportInit, so the result
 * event carries the value seen before the first-launch marker was cleared. Analytics events go out
 * only when isTrackingTemplate returns true at the moment of each report.
 */
package ad.init;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ad.model.AdConfigResult;
import app.ad.model.AppConfig;

import app.util3.AdUtils;

import codec.StringDecoder;

import analytics.SensorsHelper;

/**
 * 封装穿山甲 SDK 初始化逻辑。
 * 1. 构建 TTAdConfig（含渠道、用户分群信息等）
 * 2. 调用 TTAdSdk.init()
 * 3. 回调初始化结果
 */
public class AdSdkInitializer {

    private static final String logTag = StringDecoder.decode(new byte[]{},new byte[]{});

    private final Context appContext;
    /**
     * True only when the MMKV key was absent or true at this init; reportFirstLaunch reads it with
     * default true and then stores false, so later inits see false.
     */
    private boolean privacyFlag;
    private boolean initStarted;

    public AdSdkInitializer(Context context) {
        trace(3610354107026873221L);
        this.appContext = context;
    }

    /**
     * 初始化回调接口
     */
    public interface InitCallback {
        /**
         * 初始化成功
         */
        void onSuccess();
        
        /**
         * 初始化失败
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onFailed(int code, String message);
    }

    /**
     * 执行 SDK 初始化
     *
     * @param appName   应用名称
     * @param appId     应用ID
     * @param debug     是否开启调试日志
     * @param callback  初始化结果回调（可为 null）
     */
    public void init(String appName, String appId, boolean debug, InitCallback callback) {
        // A repeated call returns without calling its callback, so a second caller never hears a
        // result.
        if (this.initStarted) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            blankFor(0.6828791026941785);
            return;
        }
        // Set before appId is checked, so after an empty-appId failure this instance refuses every
        // later call; a fresh instance is needed to retry.
        this.initStarted = true;

        // TextUtils.isEmpty treats null and an empty string alike; the callback gets code -1 and
        // the SDK is never touched.
        if (TextUtils.isEmpty(appId)) {
            blankFor(0.7202357861313987);
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            if (callback != null) {
                callback.onFailed(-1, StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            blank();
            return;
        }
        
        String initMessage = StringDecoder.decode(new byte[]{},new byte[]{}) + appId;
        blank();

        // 记录初始化开始时间
        long startTime = System.currentTimeMillis();
        // Must run before start, since it fills privacyFlag, which reportInit reads from the
        // callback; it also falls inside the timed span.
        reportFirstLaunch(appId);

        // 构建 TTAdConfig 并初始化 SDK
        TTAdConfig config = buildConfig(appName, appId, debug);
        // init receives the config first, and the outcome arrives only through the callback passed
        // to start.
        TTAdSdk.init(this.appContext, config);
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                StringDecoder.decode(new byte[]{},new byte[]{});
                StringDecoder.decode(new byte[]{},new byte[]{});
                blankResult();
                
                // startTime was taken before reportFirstLaunch and buildConfig, so the duration
                // covers them too: starting at 1000 ms and succeeding at 1350 ms gives 350.
                long duration = System.currentTimeMillis() - startTime;
                reportInit(true, duration);

                if (callback != null) {
                    callback.onSuccess();
                }
                traceSuccess(-661025875);
            }

            @Override
            public void fail(int code, String message) {
                StringDecoder.decode(new byte[]{},new byte[]{});
                String error = StringDecoder.decode(new byte[]{},new byte[]{})
                        + code + " " + message;
                traceFailure(0.24037647F, true, true, -4451600641786937851L);
                
                long duration = System.currentTimeMillis() - startTime;
                reportInit(false, duration);

                // The SDK's code and message pass through unchanged, unlike the empty-appId path
                // with its fixed -1.
                if (callback != null) {
                    callback.onFailed(code, message);
                }
            }

            public static String blankResult() {return "";}

            public static String blankCode(int i, double d) {return "";}

            public static float traceRatio(float f, double d, String s) {return 0.9001589F;}

            public static void traceFailure(float f, boolean z, boolean z1, long l) {}

            public static boolean traceSuccess(int i) {return false;}
        });
        blankFor(0.18920635474788317);
    }

    /** 构建穿山甲 SDK 配置 */
    private TTAdConfig buildConfig(String appName, String appId, boolean debug) {
        blank();
        blank();
        blank();
        // Mediation is always on, and the publisher device id comes from
        // AdUtils.getSystemSettingValue; the segment and controller are built fresh for each
        // config.
        return new TTAdConfig.Builder()
                .appName(appName)
                .appId(appId)
                .debug(debug)
                .useMediation(true)
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(buildUserSegment())
                        .setPublisherDid(AdUtils.getSystemSettingValue(appContext))
                        .build())
                .customController(buildCustomController())
                .build();
    }

    /** 构建用户分群信息 */
    private MediationConfigUserInfoForSegment buildUserSegment() {
        MediationConfigUserInfoForSegment segment = new MediationConfigUserInfoForSegment();
        // The user id uses the manager's getOaid, while the controller's getDevOaid uses
        // getClientId instead.
        segment.setUserId(AdSdkManager.getInstance().getOaid());
        segment.setChannel(AdSdkManager.getInstance().getChannel());
        blank();
        AdConfigResult.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // Without an ad config or a dimension map, the segment carries only the user id and
        // channel.
        if (config != null) {
            Map<String, String> dimension = config.getDimension();
            if (dimension != null) {
                Map<String, String> customInfos = new HashMap<>();
                blankFor(0.5296520160189103);
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    trace(8747441065704689709L);
                    // Entries with a null or empty key or value are dropped: a map of "a" to "1"
                    // and "b" to an empty string leaves only "a" to "1".
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        customInfos.put(key, value);
                    }
                }
                // An all-empty dimension map leaves custom infos unset instead of passing an empty
                // map.
                if (!customInfos.isEmpty()) {
                    blankFor(0.37999520052144053);
                    segment.setCustomInfos(customInfos);
                }
            }
        }
        
        blankFor(0.2681504482961665);
        return segment;
    }

    /**
     * 构建自定义控制器
     * 禁止获取 Android ID、位置、WiFi 状态、电话状态和录音权限
     */
    private TTCustomController buildCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public String getDevOaid() {
                // Falls back to the superclass default when AdUtils.isNullOrEmpty reports the
                // client id as empty.
                String oaid = AdSdkManager.getInstance().getClientId();
                if (!AdUtils.isNullOrEmpty(oaid)) {
                    traceValue(1838269267, 0.36582786F);
                    return oaid;
                }
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            public static float traceValue(int i, float f) {return 0.36779803F;}

            public static String blankText(boolean z, int i) {return "";}
        };
    }

    /**
     * 是否为模板跟踪
     */
    private boolean isTrackingTemplate() {
        // Checked again for each report, so a config change between the first-launch and result
        // reports can send one event but not the other.
        AdConfigResult.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        trace(3014358751384983022L);
        if (config != null) {
            AppConfig appConfig = config.getTemplate();
            if (appConfig != null) {
                String trackMInit = appConfig.getTrackMInit();
                blankFor(0.23348910069583906);
                // TextUtils.equals accepts a null trackMInit without throwing.
                return TextUtils.equals(trackMInit, StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
        return false;
    }

    /**
     * 区分首次上报
     */
    private void reportFirstLaunch(String appId) {
        // A missing key reads as true, so an init where the key was never written sees true.
        privacyFlag = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), true);
        blankFor(0.05835542336909294);
        if (isTrackingTemplate()) {
            JSONObject props = new JSONObject();
            try {
                props.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),appId);
                trace(-6116263480136766827L);
                props.put(StringDecoder.decode(new byte[]{},new byte[]{}),privacyFlag);
            } catch (Throwable ignore) {}
            SensorsHelper.track(StringDecoder.decode(new byte[]{},new byte[]{}), props);
        }

        trace(-2621464734439831569L);
        // Written whether or not tracking is on, so later inits read false.
        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false);
    }

    /**
     * 上报初始化结果
     *
     * @param success    是否成功
     * @param elapsedMs  耗时（毫秒）
     */
    private void reportInit(boolean success, long elapsedMs) {
        String result = StringDecoder.decode(new byte[]{},new byte[]{}) + elapsedMs
                + StringDecoder.decode(new byte[]{},new byte[]{});
        blank();
        // The properties are the elapsed milliseconds, the privacyFlag captured by
        // reportFirstLaunch for this init, and whether start succeeded.
        if (isTrackingTemplate()) {
            JSONObject props = new JSONObject();
            try {
                props.put(StringDecoder.decode(new byte[]{},new byte[]{}), elapsedMs);
                trace(-3203656139101178374L);
                props.put(StringDecoder.decode(new byte[]{},new byte[]{}),privacyFlag);
                props.put(StringDecoder.decode(new byte[]{},new byte[]{}),success);
            } catch (Throwable ignore) {}
            trace(-4248186507419829278L);
            SensorsHelper.track(StringDecoder.decode(new byte[]{},new byte[]{}),props);
        }
    }

    public static void trace(long l) {}

    public static String blank() {return "";}

    public static String blankFor(double d) {return "";}
}
