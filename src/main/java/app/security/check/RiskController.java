/*
 * Runs device-risk checks for an ad SDK, keeps their outcomes in MMKV and opens RiskWarnActivity
 * screens from them. startInit starts the security-device SDK; after a successful init it builds a
 * DeviceInfo on a worker thread, checks the server config version and posts the device token, then
 * sends a 0/1/2 code to showPhoneGuard. scheduleCheck waits 3 seconds, then posts a cached device
 * id to handleRiskResponse, which can chain into queryRisk and applyLimitResponse. checkRisk runs
 * doPreCheck in the background and delivers its result on the main thread through the stored
 * callback. reportRisk uploads risk events either directly or through a server-side count limit,
 * and the is*Limited methods compare today's ad counts with configured limits.
 */
package app.security.check;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.risk.ui.RiskWarnActivity;
import app.ad.model.AdConfigResult;
import app.ad.model.AppConfig;
import app.ad.model.DeviceInfo;
import app.net.errors.NetworkError;

import ads.adapter.AdRequest;

import app.util3.ToastUtil;
import app.util3.RequestSigner;
import app.core2.TaskExecutor;
import app.util3.AdUtils;
import security.RiskChecker;
import app.util3.EnvironmentCollector;
import app.ui.SignatureUtils;

import app.api.ApiClient;

import ad.init.AdSdkManager;

import app.auth.AuthHelper;
import app.auth.AuthCallback;

import app.database.AdRiskStore;

import analytics.SensorsHelper;

import app.request.HttpRequest;

import app.strings.StringCipher;

/**
 * 风险控制模块
 * 负责安全检测、风险判定、上报与内容限制
 */
public class RiskController implements RiskChecker {

    /**
     * Decoded once at class load. checkPhone reads it as a boolean flag and returns early when it
     * is set.
     */
    public static final String KEY_PHONE_CHECKED = StringCipher.decode(new byte[]{},
            new byte[]{});
    /**
     * checkDevice writes true under this key when the server reports risk. initSecurityDevice
     * reads it as an int and answers 1 at once when that value is 1.
     */
    private static final String KEY_DEVICE_RISK = StringCipher.decode(new byte[]{},
            new byte[]{});
    /**
     * Compared against actionType in dispatchAction as the last branch, and opens
     * launchTypeElevenAlt.
     */
    private static final String ACTION_TYPE_ELEVEN_ALT = StringCipher.decode(new byte[]{}, new byte[]{});
    /**
     * Compared against actionType first in dispatchAction, and opens launchType12.
     */
    private static final String ACTION_TYPE_TWELVE = StringCipher.decode(new byte[]{}, new byte[]{});

    /**
     * Bound to the main looper, so delayed starts and posted callbacks run on the UI thread even
     * when they come from background work.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set in doPreCheck before the first upload. Later doPreCheck calls on the same instance then
     * answer 0 and send nothing.
     */
    private final AtomicBoolean uploading = new AtomicBoolean(false);

    /**
     * Stops scheduleCheck from starting a second collection while one is running.
     * handleRiskResponse, onCollectError and a null indicator in collectDeviceInfo clear it.
     */
    private boolean requesting = false;
    /**
     * Stored by checkRisk and read later by the doPreCheck path. A newer checkRisk call replaces
     * it, so only the latest caller gets the pre-check answer.
     */
    private ResultCallback callback;
    /**
     * Counts onCancel calls from checkPhone across the life of this instance. It is not reset
     * between checks.
     */
    private int attemptCount = 0;
    /**
     * Overwritten from the server's count in applyLimitResponse and handleFeedResponse, and
     * compared with the configured limit.
     */
    private int showCount = 0;

    // ==================== 核心业务流程 ====================

    /**
     * 启动安全检测流程
     */
    private void startCheckThread(Context ctx, ResultCallback cb) {
        // A plain thread keeps environment probing and the network post off the caller's thread,
        // which is the main thread when it comes through initSecurityDevice's delayed post.
        Thread t = new Thread(() -> {
            DeviceInfo di = buildDeviceInfo(ctx);
            ApiClient.getInstance().postWrapped(di,
                    resp -> handleConfigResponse(cb, resp),
                    err -> {
                        // A failed config request counts as result 0, the same as "no decision",
                        // so the caller still gets an answer.
                        if (cb != null) {
                            cb.onResult(0);
                        }
                    }
            );
        });
        t.start();
    }

    /**
     * 构建设备信息并上传检测
     */
    private void collectDeviceInfo() {
        // A null indicator means no risk config is loaded. requesting is cleared so a later
        // scheduleCheck can try again.
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null) {
            requesting = false;
            return;
        }

        Context ctx = AdSdkManager.getInstance().getContext();

        // 收集设备标识信息
        String settingStr = AdUtils.getSystemSettingValue(ctx);
        // Null identifiers become empty strings so that the composite built in computeDeviceId
        // never contains the text "null".
        if (settingStr == null) {
            settingStr = "";
        }
        String uuid = AdUtils.getEmptyId(ctx);
        if (uuid == null) {
            uuid = "";
        }
        String clientId = AdSdkManager.getInstance().getClientId();
        if (clientId == null) {
            clientId = "";
        }
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint == null) {
            fingerprint = "";
        }

        // 计算设备唯一标识（优先从缓存读取）
        String deviceId = computeDeviceId(settingStr, uuid, clientId, fingerprint);

        // The same body object is passed on to queryRisk, so the limit query sends the same device
        // id and flag as this request.
        JSONObject body = new JSONObject();
        try {
            body.put(StringCipher.decode(new byte[]{}, new byte[]{}), deviceId);
            body.put(StringCipher.decode(new byte[]{}, new byte[]{}), indicator.isShowExitNow());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both outcomes continue the chain: success goes through handleRiskResponse, and failure
        // still reaches queryRisk through onCollectError.
        ApiClient.getInstance().getWithParams(null, StringCipher.decode(new byte[]{}, new byte[]{}),
                body,
                resp -> handleRiskResponse(body, resp),
                err -> onCollectError(body, err)
        );
    }

    /**
     * 计算设备唯一标识（带缓存）
     */
    private String computeDeviceId(String settingStr, String uuid,
                                   String clientId, String fingerprint) {
        // A stored id always wins, so the value stays stable once written even if the client id or
        // the system values change later.
        MMKV mmkv = MMKV.defaultMMKV();
        String cached = mmkv.decodeString(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }

        // The client id is used only when it is non-empty and differs from a decoded sentinel
        // value. Its toHex form is then stored and returned.
        if (!TextUtils.isEmpty(clientId) && !StringCipher.decode(new byte[]{}, new byte[]{}).equals(clientId)) {
            String md5 = RequestSigner.toHex(clientId);
            mmkv.encode(StringCipher.decode(new byte[]{}, new byte[]{}), md5);
            return md5;
        }

        // Fallback order is setting, then fingerprint, then uuid. For example "s1", "f2" and "u3"
        // give "s1f2u3" before conversion. The result is stored under the same key as the
        // client-id branch.
        String composite = settingStr + fingerprint + uuid;
        String md5 = RequestSigner.toHex(composite);
        mmkv.encode(StringCipher.decode(new byte[]{}, new byte[]{}), md5);
        return md5;
    }

    /**
     * 处理风险检测响应
     */
    private void handleRiskResponse(JSONObject body, JSONObject resp) {
        // Cleared first so scheduleCheck can run again whatever the response holds.
        requesting = false;
        if (resp != null) {
            JSONObject result = resp.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
            if (result != null) {
                boolean isRisk = result.optBoolean(StringCipher.decode(new byte[]{}, new byte[]{}));
                // On a flagged response the flag is stored and launchType8 opens, and the limit
                // query is skipped.
                if (isRisk) {
                    MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), true);
                    RiskWarnActivity.launchType8(AdSdkManager.getInstance().getContext());
                    return;
                }
                MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), false);
            }
        }
        // Reached when the response or its result object is missing, or when no risk is flagged.
        queryRisk(body);
    }

    /**
     * 查询风险限制信息
     */
    private void queryRisk(JSONObject body) {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        // A limit of 0 turns the limit query off.
        if (indicator == null || indicator.getLimit() == 0) {
            return;
        }
        ApiClient.getInstance().getWithParams(null,
                StringCipher.decode(new byte[]{}, new byte[]{}), body,
                resp -> applyLimitResponse(indicator, resp),
                err -> onCheckError(err)
        );
    }

    /**
     * 应用限制响应数据
     */
    private void applyLimitResponse(AppConfig.RiskIndicator indicator, JSONObject resp) {
        // Missing response data leaves showCount and all stored state as they were.
        if (resp == null) {
            return;
        }
        JSONObject result = resp.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (result == null) {
            return;
        }

        // The server-side count replaces the local field and is also stored, because the report
        // message below reads it back from MMKV.
        showCount = result.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
        MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), showCount);

        // Continues only when the response timestamp falls on today's date and the indicator asks
        // for an immediate exit. Otherwise nothing else is recorded.
        boolean isToday = DateUtils.isToday(result.optLong(StringCipher.decode(new byte[]{}, new byte[]{})));
        if (!isToday || !indicator.isShowExitNow()) {
            return;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(StringCipher.decode(new byte[]{}, new byte[]{}), Locale.US);
        String today = sdf.format(System.currentTimeMillis());
        // The key is a decoded prefix plus today's formatted date, so the flag is set per day.
        // isDayLimitReached reads it back.
        MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}) + today, true);

        // With a limit of 3, a count of 3 or more reports risk and opens launchType8. A count of 2
        // opens launchType9.
        if (showCount >= indicator.getLimit()) {
            reportRisk(true, StringCipher.decode(new byte[]{}, new byte[]{}),
                    String.format(Locale.getDefault(), StringCipher.decode(new byte[]{}, new byte[]{}),
                            MMKV.defaultMMKV().decodeInt(StringCipher.decode(new byte[]{}, new byte[]{})),
                            indicator.getLimit()));
            RiskWarnActivity.launchType8(AdSdkManager.getInstance().getContext());
        } else {
            RiskWarnActivity.launchType9(AdSdkManager.getInstance().getContext());
        }
    }

    // ==================== 安全设备检测 ====================

    /**
     * 初始化安全设备
     */
    @Override
    public void initSecurityDevice(Activity act, String token, ResultCallback cb) {
        // Returns without calling cb when there is no activity or when the consent flag is set, so
        // callers get no result in those cases.
        if (act == null || AdSdkManager.getInstance().hasConsent()) {
            return;
        }
        // An empty token cannot start the SDK, so the answer is 0 right away.
        if (TextUtils.isEmpty(token)) {
            if (cb != null) {
                cb.onResult(0);
            }
            return;
        }

        Context ctx = act.getApplicationContext();
        MMKV mmkv = MMKV.defaultMMKV();
        // A cached risk result skips the SDK init and the network calls entirely.
        int cached = mmkv.decodeInt(KEY_DEVICE_RISK);
        if (cached == 1) {
            if (cb != null) {
                cb.onResult(cached);
            }
            return;
        }

        // The application context is used so the SDK does not keep a reference to the activity.
        SecurityDevice.getInstance().init(ctx, token, new SecurityInitListener() {
            @Override
            public void onInitFinish(int result) {
                // Only result 10000 goes on to the check. After a 2-second delay on the main
                // thread, startCheck reaches startCheckThread through the static accessor.
                if (result == 10000) {
                    mainHandler.postDelayed(() -> startCheck(act, cb), 2000L);
                } else {
                    if (cb != null) {
                        cb.onResult(0);
                    }
                }
            }

            private void startCheck(Activity act, ResultCallback cb) {
                RiskController.startCheckAsync(RiskController.this, act, cb);
            }
        });
    }

    /**
     * 处理配置响应
     */
    private void handleConfigResponse(ResultCallback cb, JSONObject resp) {
        // resp is used without a null check. If the data object is missing or its decoded boolean
        // is false, the answer is 0.
        JSONObject data = resp.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (data == null || !data.optBoolean(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            if (cb != null) cb.onResult(0);
            return;
        }

        // A missing server version gives -1, which skips the version check and passes -1 on so
        // checkDevice does not store a version. With server 5 and local 5, the answer is 0. With
        // server 5 and local 3, checkDevice runs and stores 4 on success.
        int serverVer = data.optInt(StringCipher.decode(new byte[]{}, new byte[]{}), -1);
        int localVer = -1;
        if (serverVer > -1) {
            localVer = MMKV.defaultMMKV().decodeInt(
                    StringCipher.decode(new byte[]{}, new byte[]{}), 0);
            if (localVer >= serverVer) {
                if (cb != null) cb.onResult(0);
                return;
            }
        }
        checkDevice(cb, localVer);
    }

    /**
     * 检测设备安全状态
     */
    private void checkDevice(ResultCallback cb, int ver) {
        // The device token comes from the SDK that initSecurityDevice started.
        SecurityToken st = SecurityDevice.getInstance().getDeviceToken();
        ApiClient.getInstance().postToken(st,
                resp -> {
                    // Only code 0 with a data object gives a decision: 1 if risky (also stored), 2
                    // if not. Anything else gives 0.
                    if (resp.optInt(StringCipher.decode(new byte[]{}, new byte[]{})) == 0) {
                        JSONObject data = resp.optJSONObject(
                                StringCipher.decode(new byte[]{}, new byte[]{}));
                        if (data != null) {
                            if (ver > -1) {
                                // The stored version is the local one plus 1, not the server
                                // value, so a gap of several versions is closed one check at a
                                // time.
                                MMKV.defaultMMKV().encode(
                                        StringCipher.decode(new byte[]{}, new byte[]{}), ver + 1);
                            }
                            boolean risk = data.optBoolean(
                                    StringCipher.decode(new byte[]{}, new byte[]{}));
                            if (risk) {
                                if (cb != null) cb.onResult(1);
                                MMKV.defaultMMKV().encode(KEY_DEVICE_RISK, true);
                            } else {
                                if (cb != null) cb.onResult(2);
                            }
                            return;
                        }
                    }
                    if (cb != null) cb.onResult(0);
                },
                err -> {
                    if (cb != null) cb.onResult(0);
                }
        );
    }

    /**
     * Result 1 opens launchType1. Results 0 and 2 both go on to checkPhone.
     */
    private void showPhoneGuard(Activity act, int result) {
        if (result == 1) {
            RiskWarnActivity.launchType1(act);
        } else {
            checkPhone(act);
        }
    }

    /**
     * 执行预检并上报结果
     */
    private void doPreCheck(AdRequest sc, Context ctx) {
        // Runs on a TaskExecutor background thread. Every early exit answers 0 through
        // notifyResult so the caller is not left waiting.
        if (sc == null) {
            notifyResult(callback, 0);
            return;
        }
        // The request payload is the SDK config's title. Without it no request is made.
        String payload = sc.getTitle();
        if (TextUtils.isEmpty(payload)) {
            notifyResult(callback, 0);
            return;
        }

        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder()
                .setName(StringCipher.decode(new byte[]{}, new byte[]{}))
                .setLanguage(sc.getLanguage());
        builder = builder.setPayload(payload).setMode(HttpRequest.TYPE_DEFAULT);

        // Wall-clock timing around execute. For example, s=1000 and e=1450 records 450 ms in the
        // analytics event.
        long s = System.currentTimeMillis();
        String r;
        try {
            // The result is read from a static getter right after execute, so this relies on
            // execute finishing before it returns.
            HttpRequest.execute(ctx, builder);
            r = HttpRequest.getResult();
        } catch (Throwable e) {
            notifyResult(callback, 0);
            return;
        }
        long e = System.currentTimeMillis();

        if (TextUtils.isEmpty(r) || uploading.get()) {
            notifyResult(callback, 0);
            return;
        }
        // Set before the upload starts, so a second concurrent pre-check that reaches this point
        // afterwards answers 0 instead of uploading.
        uploading.set(true);

        JSONObject props = new JSONObject();
        try {
            props.put(StringCipher.decode(new byte[]{}, new byte[]{}), e - s);
        } catch (Throwable ignore) {
        }
        SensorsHelper.track(StringCipher.decode(new byte[]{}, new byte[]{}), props);

        JSONObject postData = new JSONObject();
        try {
            postData.put(StringCipher.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getClientId());
            postData.put(StringCipher.decode(new byte[]{}, new byte[]{}), r);
        } catch (Throwable ignore) {
        }

        // The answer to the stored callback comes later from handleSplashResponse or
        // onRequestFailed.
        ApiClient.getInstance().postJson(null,
                StringCipher.decode(new byte[]{}, new byte[]{}), postData,
                resp -> handleSplashResponse(resp),
                err -> onRequestFailed(err)
        );
        // Set right after the upload is started, without waiting for its outcome.
        MMKV.defaultMMKV().putBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * 预检请求失败处理
     */
    private void onRequestFailed(NetworkError err) {
        // A failed upload gives 0 to the stored callback.
        notifyResult(callback, 0);
    }

    /**
     * 处理预检响应
     */
    private void handleSplashResponse(JSONObject resp) {
        // Stays 0 unless the response holds a data object with its decoded boolean set to true.
        int riskFlag = 0;
        if (resp != null) {
            JSONObject data = resp.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
            if (data != null) {
                boolean dangerous = data.optBoolean(StringCipher.decode(new byte[]{}, new byte[]{}));
                if (dangerous) {
                    riskFlag = 1;
                }
            }
        }

        if (riskFlag == 1) {
            // Only a risky outcome is stored. A 0 leaves the stored flag as it was.
            MMKV.defaultMMKV().putBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), true);
        }
        notifyResult(callback, riskFlag);
    }

    /**
     * 获取当日时间范围（时间戳字符串）
     * @return [startTime, endTime]
     */
    private String[] getTodayRange() {
        // Local midnight through 23:59:59.999 of the current day, as millisecond strings for
        // AdRiskStore. On a day without a clock change the two values differ by 86,399,999.
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getDefault());

        c.setTimeInMillis(System.currentTimeMillis());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(c.getTimeInMillis());

        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(c.getTimeInMillis());

        return new String[]{start, end};
    }

    /**
     * 通知结果（主线程）
     */
    private void notifyResult(ResultCallback cb, int result) {
        // Posting to the main handler means callers on background threads, such as doPreCheck,
        // deliver on the UI thread. A null cb is ignored.
        if (cb != null) {
            mainHandler.post(() -> cb.onResult(result));
        }
    }

    /**
     * 获取风控配置指标
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        // Returns null if any level of the config chain is missing. Callers treat null as the
        // feature being off.
        AdConfigResult.AdConfigModel acm = AdSdkManager.getInstance().getAdConfig();
        if (acm == null) {
            return null;
        }
        AppConfig config = acm.getTemplate();
        if (config == null) {
            return null;
        }
        return config.getRiskIndicator();
    }

    /**
     * 复制JSON对象
     */
    private JSONObject copyJson(JSONObject v) {
        // Copies only the top level, so nested JSON values are shared with the source. Keys whose
        // value cannot be read are skipped, and a null input gives an empty object.
        JSONObject result = new JSONObject();
        if (v == null) {
            return result;
        }
        Iterator<String> iterator = v.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            try {
                Object value = v.get(key);
                result.put(key, value);
            } catch (Exception e) {
                continue;
            }
        }
        return result;
    }

    /**
     * 构建设备信息对象
     */
    public DeviceInfo buildDeviceInfo(Context ctx) {
        // The signature value is fetched with a decoded argument, and the environment probes are
        // collected first and set afterwards.
        DeviceInfo di = new DeviceInfo();
        String md5 = SignatureUtils.getSignatureMd5(ctx, StringCipher.decode(new byte[]{}, new byte[]{}));
        di.setMd5(md5);
        di.setOsVersion(Build.VERSION.SDK_INT);
        di.setHook(EnvironmentCollector.isXposedPresent());
        boolean hd = EnvironmentCollector.isRooted();
        boolean ch = EnvironmentCollector.isCharging(ctx);
        boolean ud = EnvironmentCollector.isAdbEnabled(ctx);
        boolean wf = EnvironmentCollector.isWifiConnected(ctx);
        boolean su = EnvironmentCollector.isEmulator(ctx);
        boolean as = EnvironmentCollector.isAccessibilityEnabled(ctx);
        di.setRoot(hd);
        di.setCharging(ch);
        di.setUsbDebug(ud);
        di.setWifi(wf);
        di.setSimulator(su);
        // The service list is stored next to the accessibility-enabled flag.
        java.util.List<DeviceInfo.AccessibilityInfo> as2 = EnvironmentCollector.getAccessibilityServices(ctx);
        di.setAccessibility(as);
        di.setAccessibilityServices(as2);
        // Called last, with the fully filled DeviceInfo.
        EnvironmentCollector.checkXposed(di);
        return di;
    }

    /**
     * 手机安全检测
     */
    public void checkPhone(Activity act) {
        // Requires a loaded indicator with phone checking turned on.
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || !indicator.isEnablePhoneCheck()) {
            return;
        }

        // Goes on only when EnvironmentCollector reports ADB as enabled.
        if (!EnvironmentCollector.isAdbEnabled(act)) {
            return;
        }

        MMKV mmkv = MMKV.defaultMMKV();
        // Once this flag is stored, later calls do nothing.
        boolean riskWarned = mmkv.getBoolean(KEY_PHONE_CHECKED, false);
        if (riskWarned) {
            return;
        }

        AuthHelper.startAuthSimple(act, StringCipher.decode(new byte[]{}, new byte[]{}), new AuthCallback() {
            @Override
            public void onSuccess(String message) {
                // Success stores a decoded flag and does not report anything.
                MMKV.defaultMMKV().putBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public void onError(String message) {
                // 不处理
            }

            @Override
            public void onFailure(String message) {
                // Failure shows a toast, reports with the auth message as the reason, then stores
                // a flag.
                ToastUtil.showToast(act.getApplicationContext(),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
                reportRisk(indicator.isShowExitNow(), StringCipher.decode(new byte[]{}, new byte[]{}), message);
                MMKV.defaultMMKV().putBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public boolean shouldFallback() {
                return true;
            }

            @Override
            public boolean onCancel() {
                // Counts are kept across calls on this instance. Returns true only when the count
                // is exactly 3, and only then reports with an empty reason. Counts 1 and 2 return
                // false.
                attemptCount++;
                boolean isMax = attemptCount == 3;
                if (isMax) {
                    reportRisk(indicator.isShowExitNow(), StringCipher.decode(new byte[]{}, new byte[]{}), "");
                }
                return isMax;
            }
        });
    }

    /**
     * 主动上报风险事件
     *
     * @param exitGiveUp 是否在处理后打开对应页面
     * @param actionType 风险操作类型
     * @param reason     风险原因描述
     */
    @Override
    public void reportRisk(boolean exitGiveUp, String actionType, String reason) {
        // When this stored flag is set, no upload happens. If exitGiveUp is true, launchType7
        // opens.
        MMKV mmkv = MMKV.defaultMMKV();
        boolean pass = mmkv.decodeBool(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        if (pass) {
            if (exitGiveUp) {
                RiskWarnActivity.launchType7(AdSdkManager.getInstance().getContext());
            }
            return;
        }

        Context ctx = AdSdkManager.getInstance().getContext();
        JSONObject body = new JSONObject();
        try {
            // Null identifiers become empty strings before they are written to the body.
            String settingStr = AdUtils.getSystemSettingValue(ctx);
            if (settingStr == null) {
                settingStr = "";
            }
            body.put(StringCipher.decode(new byte[]{}, new byte[]{}), settingStr);

            String clientId = AdSdkManager.getInstance().getClientId();
            if (clientId == null) {
                clientId = "";
            }
            body.put(StringCipher.decode(new byte[]{}, new byte[]{}), clientId);

            String uuid = AdUtils.getEmptyId(ctx);
            if (uuid == null) {
                uuid = "";
            }
            body.put(StringCipher.decode(new byte[]{}, new byte[]{}), uuid);
            body.put(StringCipher.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            body.put(StringCipher.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);

            String fingerprint = Build.FINGERPRINT;
            body.put(StringCipher.decode(new byte[]{}, new byte[]{}), fingerprint != null ? fingerprint : "");

            // 计算设备唯一标识（优先从缓存读取）
            String deviceId = computeDeviceId(settingStr, uuid, clientId, fingerprint);
            body.put(StringCipher.decode(new byte[]{}, new byte[]{}), deviceId);
            body.put(StringCipher.decode(new byte[]{}, new byte[]{}), actionType);
            body.put(StringCipher.decode(new byte[]{}, new byte[]{}), reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        // The limited path is used only when a positive limit is configured and actionType equals
        // one of three decoded types. Every other report is uploaded directly.
        if (indicator != null && indicator.getLimit() > 0
                && (StringCipher.decode(new byte[]{}, new byte[]{}).equals(actionType)
                || StringCipher.decode(new byte[]{}, new byte[]{}).equals(actionType)
                || StringCipher.decode(new byte[]{}, new byte[]{}).equals(actionType))) {
            uploadWithLimit(body, exitGiveUp, actionType, reason, indicator.getLimit());
        } else {
            uploadRecord(body, exitGiveUp, actionType, reason);
        }
    }

    /**
     * 上传风险记录到服务器
     */
    private void uploadRecord(JSONObject body, boolean exitGiveUp, String actionType, String reason) {
        // Analytics gets a copy marked true, so the body sent to the server does not carry those
        // extra fields.
        fillCommonParams(body, exitGiveUp, true);
        // Only the uploaded reason is cut. For example, 250 characters become the first 200, while
        // the error handlers still get the full text.
        if (!TextUtils.isEmpty(reason) && reason.length() > 200) {
            try {
                body.put(StringCipher.decode(new byte[]{}, new byte[]{}), reason.substring(0, 200));
            } catch (Throwable ignore) {
            }
        }
        ApiClient.getInstance().postJson(null,
                StringCipher.decode(new byte[]{}, new byte[]{}), body,
                resp -> handleUploadResult(exitGiveUp, actionType, reason, resp),
                err -> onUploadError(actionType, reason, err)
        );
    }

    /**
     * 上传带限制的风险记录
     */
    private void uploadWithLimit(JSONObject body, boolean exitGiveUp,
                                 String actionType, String reason, int limit) {
        // Marked false for analytics, the opposite of uploadRecord, which runs again with true if
        // the limit is reached.
        fillCommonParams(body, exitGiveUp, false);
        ApiClient.getInstance().postJson(null,
                StringCipher.decode(new byte[]{}, new byte[]{}), body,
                resp -> handleFeedResponse(limit, body, exitGiveUp, actionType, reason, resp),
                err -> onRetryError(actionType, reason, err)
        );
    }

    // ==================== 业务逻辑辅助方法 ====================

    /**
     * 填充通用参数
     */
    private void fillCommonParams(JSONObject body, boolean exitGiveUp, boolean isManual) {
        // Works on a copy so the caller's body stays unchanged for the upload that follows.
        JSONObject copy = copyJson(body);
        try {
            copy.put(StringCipher.decode(new byte[]{}, new byte[]{}), exitGiveUp);
            copy.put(StringCipher.decode(new byte[]{}, new byte[]{}), isManual);

            MMKV mmkv = MMKV.defaultMMKV();
            // A random UUID is created once and then stored, so every later event carries the same
            // id.
            String id = mmkv.decodeString(StringCipher.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                mmkv.encode(StringCipher.decode(new byte[]{}, new byte[]{}), id);
            }
            copy.put(StringCipher.decode(new byte[]{}, new byte[]{}), id);
        } catch (Exception e) {
            SensorsHelper.track(StringCipher.decode(new byte[]{}, new byte[]{}), copy);
            return;
        }
        SensorsHelper.track(StringCipher.decode(new byte[]{}, new byte[]{}), copy);
    }

    /**
     * 处理上传结果
     */
    private void handleUploadResult(boolean exitGiveUp, String actionType, String reason, JSONObject resp) {
        try {
            // getInt throws if the code field is missing. That exception is caught below and
            // reported like a non-zero code.
            int code = resp.getInt(StringCipher.decode(new byte[]{}, new byte[]{}));
            // Code 0 stores a flag. A screen opens only when exitGiveUp is set.
            if (code == 0) {
                MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), true);
                if (exitGiveUp) {
                    dispatchAction(AdSdkManager.getInstance().getContext(), actionType);
                }
            } else {
                reportError(StringCipher.decode(new byte[]{}, new byte[]{}) + resp, actionType, reason);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            reportError(StringCipher.decode(new byte[]{}, new byte[]{}) + e.getMessage(), actionType, reason);
        }
    }

    /**
     * 处理限次上报响应
     */
    private void handleFeedResponse(int limit, JSONObject body, boolean exitGiveUp,
                                    String actionType, String reason, JSONObject resp) {
        if (resp == null) {
            return;
        }
        JSONObject result = resp.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (result == null) {
            return;
        }

        // Count handling matches applyLimitResponse, but the day flag is set without checking the
        // response timestamp.
        showCount = result.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
        MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), showCount);

        SimpleDateFormat sdf = new SimpleDateFormat(
                StringCipher.decode(new byte[]{}, new byte[]{}), Locale.US);
        String today = sdf.format(System.currentTimeMillis());
        MMKV.defaultMMKV().encode(
                StringCipher.decode(new byte[]{}, new byte[]{}) + today, true);
        // With a limit of 5, a count of 5 sends the full record through uploadRecord. A count of 4
        // only opens launchType9 when exitGiveUp is set.
        if (showCount >= limit) {
            uploadRecord(body, exitGiveUp, actionType, reason);
        } else {
            if (exitGiveUp) {
                RiskWarnActivity.launchType9(AdSdkManager.getInstance().getContext());
            }
        }
    }

    /**
     * 错误上报
     */
    private void reportError(String what, String actionType, String reason) {
        // Fields that fail to be added are skipped, and the partial body is still sent.
        JSONObject errBody = new JSONObject();
        try {
            errBody.put(StringCipher.decode(new byte[]{}, new byte[]{}), what);
            errBody.put(StringCipher.decode(new byte[]{}, new byte[]{}), actionType);
            errBody.put(StringCipher.decode(new byte[]{}, new byte[]{}), reason);
        } catch (Exception ignored) {
        }
        // Null callbacks make this a one-way post with no handling of its outcome.
        ApiClient.getInstance().postJson(null, StringCipher.decode(new byte[]{}, new byte[]{}), errBody, null, null);
    }

    /**
     * 分发用户操作
     */
    private void dispatchAction(Context ctx, String actionType) {
        // The first matching type wins. An empty or unknown type opens nothing.
        if (TextUtils.isEmpty(actionType)) {
            return;
        }
        if (actionType.equals(ACTION_TYPE_TWELVE)) {
            RiskWarnActivity.launchType12(ctx);
        } else if (actionType.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            RiskWarnActivity.launchType3(ctx);
        } else if (actionType.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            RiskWarnActivity.launchType2(ctx);
        } else if (actionType.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            RiskWarnActivity.launchType4(ctx);
        } else if (actionType.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            RiskWarnActivity.launchType5(ctx);
        } else if (actionType.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            RiskWarnActivity.launchTypeEleven(ctx);
        } else if (actionType.equals(ACTION_TYPE_ELEVEN_ALT)) {
            RiskWarnActivity.launchTypeElevenAlt(ctx);
        }
    }

    /**
     * 上传风险检测错误处理
     */
    private void onUploadError(String actionType, String reason, NetworkError err) {
        // Each error handler adds its own decoded prefix so reports can tell their sources apart.
        reportError(StringCipher.decode(new byte[]{}, new byte[]{}) + err.getMessage(), actionType, reason);
    }

    /**
     * 上传重试错误处理
     */
    private void onRetryError(String actionType, String reason, NetworkError err) {
        reportError(StringCipher.decode(new byte[]{}, new byte[]{}) + err.getMessage(), actionType, reason);
    }

    /**
     * 风险检测错误处理
     */
    private void onCheckError(NetworkError err) {
        reportError(StringCipher.decode(new byte[]{}, new byte[]{}) + err.getMessage(), null, null);
    }

    /**
     * 采集错误处理
     */
    private void onCollectError(JSONObject body, NetworkError err) {
        // A failed collection still goes on to the limit query, then reports the error.
        requesting = false;
        queryRisk(body);
        reportError(StringCipher.decode(new byte[]{}, new byte[]{}) + err.getMessage(), null, null);
    }

    /**
     * 获取主Handler（供内部类使用）
     */
    public static Handler getMainHandler(RiskController instance) {
        return instance.mainHandler;
    }

    /**
     * 获取检测次数（供内部类使用）
     */
    public static int getAttemptCount(RiskController instance) {
        return instance.attemptCount;
    }

    /**
     * 增加检测次数（供内部类使用）
     */
    public static int incrementAttemptCount(RiskController instance) {
        // Post-increment: it returns the value from before the increase.
        return instance.attemptCount++;
    }

    /**
     * 异步启动风险检测（供内部类使用）
     */
    public static void startCheckAsync(RiskController instance, Context ctx, ResultCallback cb) {
        // Lets the anonymous SecurityInitListener reach the private thread starter.
        instance.startCheckThread(ctx, cb);
    }

    // ==================== RiskChecker 接口实现 ====================

    @Override
    public void checkRisk(Context context, ResultCallback callback) {
        // When this stored flag is set, the answer comes at once on the caller's thread: 1 if the
        // second flag is set, otherwise 0.
        boolean passed = MMKV.defaultMMKV().getBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        if (passed) {
            if (callback != null) {
                boolean flagged = MMKV.defaultMMKV().getBoolean(StringCipher.decode(new byte[]{},
                        new byte[]{}), false);
                if (flagged) {
                    callback.onResult(1);
                    return;
                }
                callback.onResult(0);
            }
            return;
        }
        // Otherwise the callback is kept for the background pre-check, and the answer arrives
        // later on the main thread.
        this.callback = callback;
        AdRequest sc = AdSdkManager.getInstance().sdkConfig;
        TaskExecutor.runInBackground(() -> doPreCheck(sc, context));
    }

    @Override
    public void startInit(Activity activity, String key) {
        // With the consent flag set, no security init happens.
        boolean gdprPassed = AdSdkManager.getInstance().hasConsent();
        if (gdprPassed) {
            return;
        }
        // The result code goes to showPhoneGuard, which picks between the type-1 warning and the
        // phone check.
        initSecurityDevice(activity, key,
                resultCode -> showPhoneGuard(activity, resultCode));
    }

    @Override
    public void scheduleCheck() {
        // The consent flag and an active request both skip scheduling. requesting stays true until
        // the response chain clears it.
        if (requesting) {
            return;
        }
        if (AdSdkManager.getInstance().hasConsent()) {
            return;
        }
        this.requesting = true;
        // collectDeviceInfo runs on the main thread after 3 seconds.
        mainHandler.postDelayed(this::collectDeviceInfo, 3000);
    }

    @Override
    public boolean isSplashLimited() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        // A limit of 0 turns the check off. Otherwise, with a limit of 10, a count of 10 for today
        // gives true.
        if (indicator == null || indicator.getSplashLimit() == 0) {
            return false;
        }
        String[] range = getTodayRange();
        long count = AdRiskStore.getInstance().getCtrCount(range[0], range[1]);
        return count >= indicator.getSplashLimit();
    }

    @Override
    public boolean isFeedLimited() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        // Same as the splash check, but uses the store's total count instead of its ctr count.
        if (indicator == null || indicator.getFeedLimit() == 0) {
            return false;
        }
        String[] range = getTodayRange();
        long total = AdRiskStore.getInstance().getTotalCount(range[0], range[1]);
        return total >= indicator.getFeedLimit();
    }

    @Override
    public boolean isDayLimitReached() {
        // Reads the per-day flag written in applyLimitResponse and handleFeedResponse. When it is
        // set, launchType9 opens after 2 seconds, while the result is returned right away.
        SimpleDateFormat sdf = new SimpleDateFormat(StringCipher.decode(new byte[]{}, new byte[]{}), Locale.US);
        String today = sdf.format(System.currentTimeMillis());
        boolean result = MMKV.defaultMMKV().decodeBool(StringCipher.decode(new byte[]{}, new byte[]{}) + today);
        if (result) {
            mainHandler.postDelayed(() ->
                    RiskWarnActivity.launchType9(AdSdkManager.getInstance().getContext()), 2000);
        }
        return result;
    }

    @Override
    public boolean shouldShowGuard(boolean warn) {
        // The stored flag is returned whatever warn is. The type-7 screen is scheduled only when
        // both the flag and warn are true.
        boolean risk = MMKV.defaultMMKV().decodeBool(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        if (risk && warn) {
            mainHandler.postDelayed(() ->
                    RiskWarnActivity.launchType7(AdSdkManager.getInstance().getContext()), 2000);
        }
        return risk;
    }

}
