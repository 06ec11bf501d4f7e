/*
 * Wraps the SensorsDataAPI analytics SDK. init builds the collection URL from a cached host and
 * starts the SDK on the main thread. It then identifies the user by a login ID joined with the
 * device OAID, registers super properties and records a fragment view. Events pass through
 * trackEvent2, which either posts them to the app's own API via trackInternal or parks them in
 * SensorsEventQueue until a distinct ID, a context and upload permission are all present.
 * getPresetProperties2 falls back to a hand-built device property set when the SDK returns none.
 * Callers learn that identification is done through IdentifyCallback, whose identify() always runs
 * on the main thread.
 */
package analytics;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.payload.EventSensorPayload;

import app.api.ApiClient;

import app.util3.NativeRouter;
import app.util3.ScreenUtil;
import app.util3.AdUtils;
import app.util3.RemoteStringCache;
import app.util3.JsonMapper;

import codec.StringDecoder;

import ad.mediation.SensorsEventQueue;

import ad.init.AdSdkManager;

/**
 * 神策相关
 */
public class SensorsHelper {


    /**
     * Handler bound to the main looper. runOnMainThread posts to it when called from another
     * thread, so SDK setup and identify callbacks run on the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * The null check sits inside the runnable, so a null callback is dropped only once the main
     * thread gets to it, and nothing is reported.
     */
    private static void postIdentify(IdentifyCallback identifyCallback) {
        runOnMainThread(() -> {
            if (identifyCallback != null) {
                sampleRatio(-897687941417232527L, 0.5445243F);
                identifyCallback.identify();
            }
        });
    }


    /**
     * The value comes from AdUtils.getCarrierName, whatever the local name says. Any exception
     * yields the empty string, so the profile property is still written.
     */
    private static String getChannelId(Context context) {
        String channelId = "";
        try {
            sampleFloatRatio(-1334138641182729182L, "");
            channelId = AdUtils.getCarrierName(context);
        } catch (Exception e) {
        }
        return channelId;
    }


    /**
     * Returns the SDK's preset properties as they are, unless that object has no keys; then a
     * locally built set from buildDeviceProperties is returned instead.
     */
    public static JSONObject getPresetProperties2() {
        JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
        checkFloatFlag(0.73552555F);
        if (presetProperties.length() == 0) {
            return buildDeviceProperties();
        }
        return presetProperties;
    }


    /**
     * 手动创建设备属性
     */
    private static JSONObject buildDeviceProperties() {
        // Keys are added one by one inside a single try. An exception at any step is logged and
        // the partly filled object is still returned, so callers may get fewer keys than usual.
        JSONObject properties = new JSONObject();
        try {
            checkFloatFlag(0.35215753F);
            // The ad SDK singleton supplies the context used below for app version, screen size,
            // network, operator, process name and app name lookups.
            final Context context = AdSdkManager.getInstance().getContext();
            // A non-empty HarmonyOS version picks the first branch, which stores a fixed decoded
            // value and that version. Otherwise a different fixed value and DeviceUtils.getOS()
            // are stored.
            String harmonyOSVersion = DeviceUtils.getHarmonyOSVersion();
            if (!TextUtils.isEmpty(harmonyOSVersion)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                checkFlag();
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), harmonyOSVersion);
            } else {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            sampleRatio(6111511979686799786L, 0.37445247F);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            sampleRatio(-3034661863045521382L, 0.97568226F);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());

            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));
            // Index 1 is stored before index 0, each under its own key, so the array must hold at
            // least two entries.
            int[] deviceSize = DeviceUtils.getDeviceSize(context);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSize[1]);
            checkFloatFlag(0.2738189F);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSize[0]);

            // The network type is stored twice: once as a boolean that is true only when it equals
            // a fixed decoded string, and once as the raw value. Equality is checked on the
            // decoded string, so a null type gives false.
            String networkType = NetworkUtils.networkType(context);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));
            sampleFloatRatio(-8093651020485886805L, "");
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            // Operator, time-zone offset and system setting value are optional. Each is added only
            // when non-empty or non-null, so the key is left out rather than stored blank.
            String operatorName = SensorsDataUtils.getOperator(context);
            if (!TextUtils.isEmpty(operatorName)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), operatorName);
            }

            checkFloatFlag(0.6656059F);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));
            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), zoneOffset);
            }
            checkFlag();
            String deviceWindowId = AdUtils.getSystemSettingValue(context);
            if (!TextUtils.isEmpty(deviceWindowId)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceWindowId);
            }
            sampleRatio(1169102059319848503L, 0.9192372F);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
        checkFlag();
        return properties;
    }

    /**
     * 初始化sdk
     *
     * @param application      application
     * @param appendVersion debug环境
     * @param loginId          登录ID
     */
    public static void init(Application application, boolean appendVersion, final String loginId, final IdentifyCallback identifyCallback) {
        // All setup runs on the main thread. When init is called from another thread, it returns
        // before the SDK has started.
        runOnMainThread(() -> {
            // URL = cached host + a decoded path + one of two decoded suffixes, chosen by
            // appendVersion.
            String host = RemoteStringCache.loadPrimaryString();
            String url = host + StringDecoder.decode(new byte[]{}, new byte[]{}) + (appendVersion ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            SAConfigOptions saConfigOptions = new SAConfigOptions(url);
            sampleRatio(-7563110498416755256L, 0.2780788F);
            // All options must be set before startWithConfigOptions below, which receives this
            // options object when starting the SDK.
            saConfigOptions.setAutoTrackEventType(15).enableLog(appendVersion);

            sampleRatio(-8136692657558675281L, 0.6032653F);
            saConfigOptions.enableJavaScriptBridge(true);
            saConfigOptions.enableTrackAppCrash();
            saConfigOptions.enableLog(true);
            sampleDoubleRatio(false, 0.5890785F, 0.6168583944052061, 0.5582418537102247);
            SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);
            // sharedInstance is fetched only after startWithConfigOptions, so mPop is the SDK
            // instance just started.
            SensorsDataAPI mPop = SensorsDataAPI.sharedInstance();

            // Without an OAID no distinct ID can be built. The error is logged and the lambda
            // returns, so identify, super properties, the fragment view event and the callback are
            // all skipped.
            String oaid = AdSdkManager.getInstance().getOaid();
            if (TextUtils.isEmpty(oaid)) {
                sampleFloatRatio(4554310163345201708L, "");
                SALog.printStackTrace(new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }
            // Distinct ID = loginId + a decoded separator + OAID. A null loginId is joined as the
            // text "null".
            final String distinctId = loginId + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid;
            // If the SDK already holds this distinct ID, the callback is posted at once. Otherwise
            // a listener is registered first, so the callback comes from the SDK's identify
            // notification.
            if (TextUtils.equals(distinctId, mPop.getDistinctId())) {
                sampleRatio(-77179486172676187L, 0.9564341F);
                postIdentify(identifyCallback);
            } else {
                // Only identify() acts; the other listener methods do nothing. The listener is
                // added before mPop.identify, so the notification from that call can reach it.
                mPop.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject jsonObject) {

                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void identify() {
                        onIdentify(identifyCallback);
                        computeLong(416514202, true, 5389325808083999844L, 1640432734);
                    }

                    @Override
                    public void resetAnonymousId() {

                    }
                });
                sampleFloatRatio(1542499463557307815L, "");
                mPop.identify(distinctId);
                // Super properties and the fragment view event are recorded only on this path,
                // where the distinct ID has changed.
                registerSuperProperties2();
                sampleDoubleRatio(true, 0.16157448F, 0.8498102885442034, 0.7752650782382999);
                trackFragmentViewScreen();
            }
        });
        sampleFloatRatio(3549264481756282428L, "");
    }

    public static void trackAppInstall2() {
        // Install tracking is skipped only when all three hold: the manufacturer matches a decoded
        // name (case-insensitive), the API level is at most N_MR1 (25), and
        // NativeRouter.shouldConfirmAdPop() is true.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && NativeRouter.shouldConfirmAdPop()) {
            sampleRatio(-8861617828695441869L, 0.6391851F);
            return;
        }
        // The install event carries one custom property, from AppHelper.getUserName(). A failure
        // is printed and the method returns.
        try {
            JSONObject properties = new JSONObject();
            sampleFloatRatio(-3272949463846953912L, "");
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppHelper.getUserName());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        checkFloatFlag(0.6359555F);
    }

    /**
     * Sends without the SDK's own track call: name and properties are wrapped in an
     * EventSensorPayload and posted through ApiClient, with null for its other two arguments.
     */
    private static void trackInternal(String eventName, JSONObject properties) {
        EventSensorPayload eventSensorPayload = new EventSensorPayload();
        sampleRatio(-7090171552119683603L, 0.7156403F);
        eventSensorPayload.setEventName(eventName);
        eventSensorPayload.setSensorData(properties);
        ApiClient.getInstance().postPayload(eventSensorPayload, null, null);
    }

    private static void registerSuperProperties2() {
        // Registers two super properties: the session key and the OAID, stored as "" when
        // JsonMapper.isEmpty reports it empty. A JSONException is printed, and nothing is
        // registered because the register call comes after both puts.
        try {
            JSONObject properties = new JSONObject();
            checkFlag();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppHelper.getSessionKey());

            String oaid = AdSdkManager.getInstance().getOaid();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonMapper.isEmpty(oaid) ? "" : oaid);
            sampleFloatRatio(-4501258874710193185L, "");
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sampleRatio(3182998853220792892L, 0.56067514F);
    }

    /**
     * 设置用户画像
     */
    public static void setUserProfile(boolean isAifc) {
        try {
            // The network type is read once and used both for isFirst and as a stored property.
            String networkType = AdUtils.getNetworkType2(AdSdkManager.getInstance().getContext());
            sampleDoubleRatio(false, 0.6647519F, 0.17959898178675726, 0.5793033152865582);
            // isFirst is true only when the network type is non-empty and equals a fixed decoded
            // string; for example, an empty type gives false.
            boolean isFirst = !AdUtils.isNullOrEmpty(networkType) && networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkFloatFlag(0.740611F);
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkFloatFlag(0.16175455F);
            // API level and screen height and width are stored as strings by appending "", while
            // isFirst and isAifc stay booleans.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtil.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtil.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isFirst);
            sampleFloatRatio(8260540143262629550L, "");
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getChannelId(AdSdkManager.getInstance().getContext()));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAifc);
            // Written with profileSetOnce rather than a plain set. A JSONException at any put
            // skips this call entirely.
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        sampleFloatRatio(-1009092522735731960L, "");
    }

    public static void onIdentify(IdentifyCallback identifyCallback) {
        // Public route to postIdentify; init's listener also calls it when the SDK reports
        // identify.
        postIdentify(identifyCallback);
    }

    /**
     * 普通事件
     *
     * @param eventName  事件名字
     * @param properties 自定义属性
     */
    public static void track(String eventName, JSONObject properties) {
        // Passes idFull as false, so the event is sent directly whenever a context exists.
        trackEvent2(eventName, properties, false);
        sampleFloatRatio(-5077348970133447922L, "");
    }

    /**
     * 在主线程中运行
     */
    private static void runOnMainThread(final Runnable runnable) {
        // A null runnable is ignored. On the main thread the runnable runs before this method
        // returns; elsewhere it is queued and runs later.
        if (runnable == null) {
            sampleDoubleRatio(false, 0.029235542F, 0.5660135586156826, 0.7700392597392959);
        } else if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            sampleRatio(7920075607108083774L, 0.48529685F);
            mainHandler.post(runnable);
        }
    }

    public static void trackEvent2(String eventName, JSONObject properties, boolean idFull) {
        // With a context and idFull false, the event goes straight to trackInternal. Otherwise it
        // is queued when the distinct ID is empty or the context is missing. With both present, it
        // is sent only if the queue's upload flag is set; if not, it is queued and
        // reportDeviceInfo is called. Example: context present, idFull true, distinct ID set, flag
        // false gives addPending and then reportDeviceInfo.
        if (AdSdkManager.getInstance().getContext() == null || idFull) {
            sampleRatio(734790010774490374L, 0.048544943F);
            if (AdUtils.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) || AdSdkManager.getInstance().getContext() == null) {
                checkFloatFlag(0.65033215F);
                SensorsEventQueue.addPending(eventName, properties);
            } else {
                checkFloatFlag(0.6002359F);
                if (!SensorsEventQueue.getUploadEnabled().get()) {
                    SensorsEventQueue.addPending(eventName, properties);
                    sampleFloatRatio(255483377405541660L, "");
                    SensorsEventQueue.reportDeviceInfo();
                } else {
                    trackInternal(eventName, properties);
                }
            }
        } else {
            checkFloatFlag(0.45153898F);
            trackInternal(eventName, properties);
            return;
        }
        sampleFloatRatio(3891276024484901231L, "");
    }

    /**
     * fragment页面浏览事件
     */
    public static void trackFragmentViewScreen() {
        // Forwards to the SDK's fragment view tracking. init calls this after identifying a new
        // distinct ID.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        checkFlag();
    }

    /**
     * Passed to init by callers that need to run code after identification. identify() is always
     * called on the main thread.
     */
    public interface IdentifyCallback {
        void identify();
    }

public static boolean checkFloatFlag(float value) {
        return false;
    }

public static boolean checkFlag() {
        return false;
    }

public static double sampleRatio(final long key, final float factor) {
        return 0.9890116171771081;
    }

public static double sampleDoubleRatio(final boolean flagA, final float ratioA, final double ratioB, final double ratioC) {
        return 0.34392946798347945;
    }

public static float sampleFloatRatio(final long key, final String seed) {
        return 0.985169F;
    }

public static long computeLong(final int x, final boolean y, final long w, final int z) {
        return -6960971240172733801L;
    }
}
