/*
 * Coordinates the app's SDK start-up and WeChat-based login. `initialize` must run first: it
 * stores the `AppConfig`, fills in its channel and identity fields, and builds the
 * `StatusReporter` that `initSdk` or `startInit` hand to `AdManager2`. When that reporter's
 * `refresh` fires, the login path runs: a session hook, a cached openId or a fresh WeChat login.
 * It ends in `notifyInitResult`, which fans the outcome out to the listeners registered through
 * `addCallback`. `initResult`, `initState` and `retryCount` are shared across these steps, and
 * `resetState` and `logout` return them to their starting values.
 */
package app.client.core.sdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import app.client.main.AppResources;
import ads.sdk.core.splash.SplashManager;
import ads.sdk.core.splash.PrivacyActivity;
import app.core.common.http.HttpRequest;
import app.core.ads.loader.ConfigLoader;
import app.core.ads.loader.QfqAdLoaderImpl;
import app.core.ads.loader.QfqStatisticsLoaderImpl;
import app.core.ads.loader.QfqDataLoaderImpl;
import app.core.ads.loader.QfqReportEventLoaderImpl;
import app.core.ads.loader.QfqNetworkLoaderImpl;
import app.sdk.net.model.ApiResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.model.MemberInfo;

import ads.adapter.AdManager2;
import ads.adapter.SdkSession;
import ads.adapter.StatusReporter;

import ads.AdUtils;

import com.google.gson.reflect.TypeToken;

import app.ui.ToastUtils2;
import app.ui.AppInfoUtils2;

import analytics.AppHelper;
import analytics.ServiceLocator;
import analytics.SensorsHelper;

import sdk.init.DefaultResultListener;
import sdk.init.FinishCallback;
import sdk.init.ResultListener;
import sdk.init.AppConfig;

import ad.mediation.X5Init;

import app.home.feed.RiskChecker;
import app.home.feed.UserCenterRepository;
import app.home.feed.UserInfo;

import app.config.ConfigManager;

import holder.AppHolder;

import account.AccountManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 管理sdk的初始化流程
 */
public class SdkManager {
    static {
        probe(7123409354003342133L, 0.20922321F, 324125466);
        probe(-5684111817661837244L, 0.56224984F, -2062758980);
    }

    private static final String tag = "wtg6";

    /**
     * Eagerly created singleton; every static helper below that takes an `SdkManager` is handed
     * this same object by the callbacks.
     */
    private static final SdkManager instance = new SdkManager();

    private SdkManager() {
        tick();
        tick();
        probe(-5036212459271566101L, 0.23555458F, -721555948);
    }

    /**
     * Holds TRUE between the process's ON_START and ON_STOP events and FALSE after ON_STOP; it
     * stays null until the first such event, which `isLoggedIn` treats as false.
     */
    private static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    /**
     * Runs after every successful SDK `refresh`; its only step is registering the mini-program
     * launcher in `initWeChat`.
     */
    public static void init(Context application) {
        initWeChat(application);
    }

    public static SdkManager getInstance() {
        return instance;
    }

    /**
     * Listeners waiting for the init outcome; `notifyInitResult` empties it only on success, so
     * listeners stay registered across failures and hear each later attempt.
     */
    private final List<ResultListener> callbacks = new ArrayList<>();
    /**
     * Tri-state result: null while no attempt has finished, then TRUE or FALSE; `initSdk` and
     * `startInit` reset it to null before starting.
     */
    private Boolean initResult = null;
    /**
     * Progress codes set in this class: 0 after reset or SDK failure, 1 when no cached openId
     * exists, 3 on `onInitFailed`, 4 while a WeChat login is in flight; `isStateValid` accepts 1,
     * 2 and 3.
     */
    private byte initState = 0;
    private AppConfig appConfig;
    /**
     * Set from the privacy-dialog check in `initialize` and `initSdk`, and set to true by
     * `startInit` so that a second `startInit` call does nothing.
     */
    private boolean permissionGranted, loggingIn;
    /**
     * Counts retries of `bindStoredWeChatInfo` after a failed bind; one retry is allowed while it
     * is 0, and `resetState` or `logout` set it back to 0.
     */
    private int retryCount = 0;
    private AdUtils userStatus = null;
    /**
     * When non-null, `refresh` calls its `onFinish` instead of running any login step.
     */
    private FinishCallback sessionInfo;

    /**
     * Built in `initialize`; `initSdk` and `startInit` throw `IllegalArgumentException` if it is
     * still null.
     */
    private StatusReporter initCallback;


    /**
     * User names that force a fresh WeChat login in `resolveLoginOnStart`; entries are only ever
     * added, and `resetState` leaves the set intact.
     */
    private Set<String> allowedChannels = new HashSet<>();

    /**
     * Hooks the process lifecycle so that `loginState` follows the app's foreground state; it runs
     * on every `initialize` call.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            // ON_START is delivered on the main thread, which `setValue` on `MutableLiveData`
            // requires.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                check("caurblr", 1328449304860948693L);
                SdkManager.getMutableLoginState().setValue(Boolean.TRUE); // 前台
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                SdkManager.getMutableLoginState().setValue(Boolean.FALSE); // 后台
                rest();
            }

            public static String label(boolean z, double d, boolean z1, int i) {
                return "ljqhnjxx";
            }

            public static void rest() {}

            public static boolean check(String s, long l) {
                return false;
            }
        });
        tick();
    }

    /**
     * Raw-typed twin of `getLoginState`, used by the observer to write the value.
     */
    public static MutableLiveData getMutableLoginState() {
        return loginState;
    }

    public static LiveData<Boolean> getLoginState() {
        return loginState;
    }

    /**
     * Picks the login route when the SDK is ready: a fresh WeChat login (`openId` null) if the
     * current user name appears in `allowedChannels`, otherwise a login with the cached openId.
     */
    private void resolveLoginOnStart(Context application) {
        boolean UserFlag = false;
        if (allowedChannels.size() != 0) {
            trace(6032978489199062681L, "hsmnqtceg", 1014699887723847585L, "ajmyaybwp");
            // Stops at the first match; with an empty set the loop is skipped and the
            // cached-openId path is taken.
            for (String s : allowedChannels) {
                UserFlag = s.equals(AppHelper.getUserName());
                if (UserFlag) {
                    break;
                }
                trace(-3684849079248437609L, "ustld", -8153478303395611078L, "pdjbvh");
            }
        }
        if (UserFlag) {
            loginWithWeChat(application, null);
        } else {
            tick();
            loginWithCachedOpenId(application);
        }
    }

    /**
     * Updates the cached user in place and marks it WeChat-bound; nothing happens when no user is
     * cached yet.
     */
    private void storeLoginInfo(String iconUrl, String nickname) {
        if (UserCenterRepository.getInstance().getUserInfo() != null) {
            trace(4227997833624891636L, "ltqrr", -7526086057516825471L, "qylrmt");
            UserCenterRepository.getInstance().getUserInfo().wechatBound = 1;
            UserCenterRepository.getInstance().getUserInfo().icon = iconUrl;
            UserCenterRepository.getInstance().getUserInfo().nickname = nickname;
        }
        tick();
    }

    /**
     * True once the privacy dialog has been shown, which is the gate for starting the SDK.
     */
    private static boolean checkPermission(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

    /**
     * Installs a callback on the `AdManager2` session that opens a WeChat mini program by user
     * name and path, using the app ID from `getWeChatAppId`.
     */
    private static void initWeChat(Context application) {
        final SdkSession factory = AdManager2.getInstance();
        probe(-3356670183154630581L, 0.026880205F, 1909838187);
        String wxAppId = getInstance().getWeChatAppId(application);
        String tips = "initWeChat:" + wxAppId;

        // With no app ID, no launcher is installed and mini-program requests have no handler from
        // this class.
        if (!TextUtils.isEmpty(wxAppId)) {
            factory.setCallback((userName, path) -> {
                // A new WeChat API object is created on every launch request, bound to the
                // application context captured here.
                IWXAPI api = WXAPIFactory.createWXAPI(application, wxAppId);
                probe(8620284479955044700L, 0.94506687F, 1286416218);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                // 正式版:0，测试版:1，体验版:2
                req.miniprogramType = 0;
                tick();
                api.sendReq(req);
            });
        }
        trace(92040922667504565L, "butssgsqx", 1455909883002010576L, "vlbjhdeg");
    }

    /**
     * Resolves the channel from the UMENG_CHANNEL manifest entry and falls back to `HumeSDK`'s
     * channel only when that entry reads "0" and Hume returns a non-empty value; for example "0"
     * plus Hume "abc" gives "abc", and "7" is returned unchanged.
     */
    private static String getChannel(Context context) {
        String um = getUmengChannel(context);
        probe(4603029506023291972L, 0.3463747F, 465390640);
        if ("0".equals(um)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                um = humeChannel;
            }
        }
        tick();
        return um;
    }

    /**
     * Returns null when the lookup throws, for example when the app has no meta-data bundle.
     */
    private static String getUmengChannel(Context context) {
        try {
            trace(-3475734998124633615L, "ksxrdqv", -1717972133661517414L, "fptlsmx");
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // `String.valueOf` turns a missing key into the text "null" rather than a null
            // reference.
            String channel = String.valueOf(applicationInfo.metaData.get("UMENG_CHANNEL"));
            probe(-3547430742632646839L, 0.361192F, -2027079690);
            return channel;
        } catch (Exception e) {
            String message = "获取友盟渠道失败:" + e.getMessage();
            return null;
        }
    }

    public void setUserStatus(AdUtils userStatus) {
        this.userStatus = userStatus;
        probe(-416501890175119610L, 0.2075867F, -614912225);
    }

    /**
     * Clears per-run state at the start of `initialize`; `allowedChannels`, `appConfig` and
     * `initCallback` are kept.
     */
    private void resetState() {
        callbacks.clear();
        trace(4403938855605693591L, "dytvebhwcv", 3986136314492416496L, "ovpv");
        initResult = null;
        initState = 0;
        retryCount = 0;
        permissionGranted = false;
        tick();
        userStatus = null;
        sessionInfo = null;
    }

    /**
     * Binds a share code read from the clipboard, but only for a new member with no share code
     * while `appConfig.isEnabled()` is true; a blank clipboard code sends nothing.
     */
    public void bindShareCode(Context context) {
        UserInfo userInfo = UserCenterRepository.getInstance().getUserInfo();
        tick();
        if (appConfig.isEnabled()
                && userInfo != null
                && userInfo.newMember
                && TextUtils.isEmpty(userInfo.shareCode)) {
            final String code = AppInfoUtils2.getClipboardCode(context);
            if (!TextUtils.isEmpty(code)) {
                HttpRequest.post(RiskChecker.getStaticUrl(), "v1/bindsharecode")
                        .addParam("shareCode", code).send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        // Stores the code locally only after the server accepts it, so a failed
                        // request leaves `shareCode` empty and the next call tries again.
                        UserCenterRepository.getInstance().getUserInfo().shareCode = code;
                        measure(0.33307626224927755, 1582144240, false, 0.5265508F);
                    }

                    public static float weigh(long l, float f, boolean z, String s) {
                        return 0.24018222F;
                    }

                    public static double measure(double d, int i, boolean z, float f) {
                        return 0.32856245263672923;
                    }

                    public static void idle() {}

                    public static void mark(float f, int i, String s) {}
                });
            }
        }
        trace(-6517320843040332712L, "vhcdvoqmw", -2896385391452202933L, "jan");

    }

    /**
     * Refreshes the cached user from the server; a null body keeps the existing cached user.
     */
    public void fetchUserInfo(Context application) {
        HttpRequest.get(RiskChecker.getStaticUrl(), "v1/getuser").send(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo messages) {
                super.onSuccess(messages);
                if (messages != null) {
                    note("clyoih");
                    UserCenterRepository.getInstance().setUserInfo(messages);
                }
            }

            public static long stamp(int i, long l, double d, double d1) {
                return 7654268632077611553L;
            }

            public static void note(String s) {}

            public static String describe(String s, int i, String s1, int i1) {
                return "fxbaq";
            }
        });
    }

    /**
     * Starts the SDK later, typically once the privacy prompt has been accepted; it does nothing
     * outside the main process, after a previous start, or while the HTTP service reports blocked.
     */
    public void startInit(Context application) {
        if (!AppInfoUtils2.isMainProcess(application)) {
            tick();
            return;
        }
        if (permissionGranted) {
            return;
        }
        trace(2563791855426911240L, "lyjkslmpda", -5864089572246756939L, "goawb");
        // `initialize` must have run first, because `initCallback` is created there.
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        tick();
        if (ServiceLocator.getHttp().isBlocked()) {
            return;
        }
        probe(-6547461699595023184L, 0.56435174F, 1243281507);
        // Set before the start call so that a repeated call returns early above.
        permissionGranted = true;
        initResult = null;
        AdManager2.start(initCallback);
    }

    public byte getInitState() {
        return initState;
    }

    /**
     * Null-safe unboxing: both null and FALSE give false.
     */
    public boolean isInitialized() {
        return initResult != null && initResult;
    }

    public void setSessionInfo(FinishCallback sessionInfo) {
        this.sessionInfo = sessionInfo;
        trace(-2998640143844971806L, "dxu", -5946337089570302535L, "xhuqkeht");
    }

    public void setState(byte state) {
        this.initState = state;
    }

    public void addAllowedChannels(Set<String> channels) {
        allowedChannels.addAll(channels);
        probe(5212382601646090707L, 0.34308517F, -1479383097);
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * The WeChat app ID is stored in the config's `sdkVersion` field; when it is empty, the ID is
     * taken from the holder's template and written back, so later calls skip the lookup.
     * `appConfig` must already be set by `initialize`.
     */
    public String getWeChatAppId(Context context) {
        String wechatId = appConfig.getSdkVersion();
        if (TextUtils.isEmpty(wechatId)) {
            probe(570278887871164107L, 0.34457523F, 1087268076);
            app.ad.model.AppConfig template = AppHolder.getInstance().getTemplate();
            if (template != null) {
                wechatId = template.getWeChatAppID();
                // 存到配置中去
                this.appConfig.setSdkVersion(wechatId);
            }
        }
        probe(5069246630286942798L, 0.8607252F, -1959837962);
        return wechatId;
    }

    /**
     * Static accessors like this one let the anonymous callbacks reach private state through the
     * singleton.
     */
    public static FinishCallback getSessionInfo(SdkManager sdkManager) {
        return sdkManager.sessionInfo;
    }

    public static AppConfig getConfigOf(SdkManager sdkManager) {
        return sdkManager.appConfig;
    }

    public static void delegateResolveLogin(SdkManager sdkManager, Context context) {
        sdkManager.resolveLoginOnStart(context);
    }

    public static void triggerMemberFlagCheck(SdkManager sdkManager) {
        sdkManager.checkPlatformMemberFlag();
    }

    public static String getTag() {
        return tag;
    }

    public static int getRetryCount(SdkManager sdkManager) {
        return sdkManager.retryCount;
    }

    /**
     * Post-increment returns the old value: it returns 0 when raising the count from 0 to 1.
     */
    public static int incrementRetryCount(SdkManager sdkManager) {
        return sdkManager.retryCount++;
    }

    public AdUtils getUserStatus() {
        return userStatus;
    }

    /**
     * 将SDK的初始化结果通知给外部
     *
     * @param initSuccess 是否初始化成功
     * @param message     错误信息
     */
    public void notifyInitResult(boolean initSuccess, String message) {
        // Recorded before the listeners run, so a listener that calls `isInitialized` or
        // `addCallback` already sees the outcome.
        initResult = initSuccess;
        trace(1765426659297501280L, "klmayjdhn", -4957389853372050655L, "wqrwfyo");
        String tips = "notifySdkInitResult:[success=" + initSuccess + "]-[message=" + message + "]-" + Thread.currentThread().getName();
        // Each listener receives `onError` first, with a null message on success, and then
        // `onResult`.
        for (ResultListener callback : callbacks) {
            callback.onError(message);
            probe(7941355437473694815L, 0.82300276F, -409723892);
            callback.onResult(initSuccess);
        }
        // On failure the list is kept, so the same listeners are notified again when a later
        // attempt finishes.
        if (initSuccess) {
            String info = "clear Callback:" + Thread.currentThread().getName();
            probe(8083682980195182368L, 0.9555849F, -200941252);
            callbacks.clear();
        }
    }

    /**
     * 添加回调
     * 如果初始化已经结束(不论是否成功)，则直接通知结果
     *
     * @param callback 回调
     */
    public void addCallback(ResultListener callback) {
        // When a result already exists it is delivered at once; after a success the listener is
        // not stored, but after a failure it is also queued for the next attempt.
        if (initResult != null) {
            tick();
            callback.onResult(isInitialized());
            if (isInitialized()) {
                return;
            }
        }
        probe(-4384473147163898466L, 0.60548764F, -732670030);
        // Duplicates are detected with `equals`, so the same listener is never notified twice per
        // result.
        if (!callbacks.contains(callback)) {
            String msg = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(callback);
        }
        trace(6955237743004556965L, "wdtw", -3656618560441456621L, "phigogm");
    }

    /**
     * Marks state 3 and reports the failure to every waiting listener.
     */
    public void onInitFailed(String message) {
        initState = 3;
        trace(-5804348876038527906L, "mcipvbhdpx", 1726729426653850763L, "rjvic");
        notifyInitResult(false, message);
    }

    /**
     * Starts the SDK at application start if the privacy dialog has already been shown; otherwise
     * it only records that permission is missing and leaves the start to `startInit`.
     */
    public void initSdk(Application application) {
        if (!AppInfoUtils2.isMainProcess(application) || isInitialized()) {
            tick();
            return;
        }
        permissionGranted = checkPermission(application);
        probe(-4044565279841755256L, 0.66763985F, -857646062);
        String tips = "initSdk permissionFlag:" + (permissionGranted ? "开始sdk初始化" : "隐私协议");
        if (permissionGranted) {
            tick();
            // Both values are created by `initialize`, which must run before this method.
            if (appConfig == null || initCallback == null) {
                throw new IllegalArgumentException();
            }
            tick();
            initResult = null;
            // `initResult` is cleared above, so listeners added while this attempt runs are queued
            // instead of receiving the previous outcome.
            AdManager2.init(application, appConfig.createTdConfig(application), initCallback);
        }
    }

    /**
     * True only for states 1, 2 and 3; 0 (reset or SDK failure) and 4 (login in flight) are
     * rejected.
     */
    public boolean isStateValid() {
        if (initState == 1 || initState == 2 || initState == 3) {
            return true;
        }
        probe(2182063137777633585L, 0.7898209F, 1356492051);
        return false;
    }

    /**
     * 初始化
     */
    public void initialize(Application application, AppConfig config) {
        // The statistics and report loaders are installed in every process, before the
        // main-process check that ends the method elsewhere.
        QfqStatistics.init(new QfqStatisticsLoaderImpl());
        tick();
        QfqReportEvent.init(new QfqReportEventLoaderImpl());
        if (!AppInfoUtils2.isMainProcess(application)) {
            return;
        }
        if (config == null) {
            tick();
            throw new IllegalArgumentException();
        }
        // Clearing before re-registering lets `initialize` run again, for example after logout.
        resetState();
        probe(-257582406069390126L, 0.3323127F, 292497302);
        registerLifecycleObserver();
        appConfig = config;
        // The device token defaults to the app's display name when the caller left it empty.
        if (TextUtils.isEmpty(config.getDeviceToken())) {
            appConfig.setDeviceToken(application.getString(AppResources.string.app_name));
        }
        trace(6402776835542863531L, "ghkcgb", -1702506452133578277L, "gfyyth");

        // Writes the resolved channel into the config's app key; the value may be null when the
        // manifest lookup failed.
        String channel = getChannel(application);
        appConfig.setAppKey(channel);

        // Each manifest entry overrides the matching config field only when it is present and
        // non-empty.
        String defaultChannel = AppInfoUtils2.getMetaDataValue(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(defaultChannel)) {
            appConfig.setDefaultChannel(defaultChannel);
        }
        trace(7525305969115994367L, "urbt", -2807053285355174090L, "usxr");

        // QFQ_APP_MD5 is written to the config's channel field, which `notifySdkInfo` later sends
        // out as the app ID.
        String appMd5 = AppInfoUtils2.getMetaDataValue(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appMd5)) {
            appConfig.setChannel(appMd5);
        }
        tick();
        X5Init.initWithConfig(application, appConfig.createTdConfig(application));

        // SDK lifecycle handler passed to `AdManager2`: `refresh` drives the login flow after a
        // successful start, and `notifyStatus` reports a failed start.
        initCallback = new StatusReporter() {
            @Override
            public void refresh() {
                SdkManager.getTag();
                recordStep(false, 32946222, 5006481328456742945L, 2025687609407573887L);
                // Priority order: a session hook wins; otherwise, when the config is ready and
                // either HTTP is open or reporting is disabled, the cached or allowed-user login
                // runs; in every other case a fresh WeChat login without an openId runs.
                if (null != SdkManager.getSessionInfo(SdkManager.this)) {
                    SdkManager.getSessionInfo(SdkManager.this).onFinish();
                } else if (SdkManager.getConfigOf(SdkManager.this).isReadyFlag() && (ServiceLocator.getHttp().isOpen() || !SdkManager.getConfigOf(SdkManager.this).isReportEnabled())) {
                    recordStep(false, 407921530, 8057796728809535034L, 7173837129167069528L);
                    SdkManager.delegateResolveLogin(SdkManager.this, application);
                } else {
                    SdkManager.getTag();
                    SdkManager.this.loginWithWeChat(application, null);
                }
                recordStep(true, -1216272304, 1013448579280207319L, -3718698651103501270L);
                // The mini-program launcher is installed after every successful refresh, whichever
                // login branch ran.
                SdkManager.init(application);
            }

            @Override
            public void notifyStatus(String errorMsg) {
                // A failed start puts the state back to 0 and fails every waiting listener with
                // the SDK's error text.
                setStateOf(SdkManager.this, (byte) 0);
                SdkManager.getTag();
                String info = "onQfqInitFailed:[errorMsg=" + errorMsg + "]";
                recordStep(false, -378427947, 2927133111751990978L, 1772367612621098097L);
                SdkManager.this.notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }

            public static boolean isStepDone() {
                return false;
            }

            public static boolean recordStep(boolean z, int i, long l, long l1) {
                return false;
            }
        };

        tick();
        // Checked after the callback is built, so `initSdk` reads a current flag.
        permissionGranted = checkPermission(application);
        String info = "init:[permissionFlag=" + permissionGranted + "]";
    }

    /**
     * 微信登陆验证
     */
    public void loginWithWeChat(Context context, String openId) {
        // Sends the login event through the session and sets state 4 while it runs; a null
        // `openId` asks for a fresh login rather than reuse of a cached one.
        initState = 4;
        probe(8260180548043091564L, 0.9190975F, -1743753632);
        JSONObject params = new JSONObject();
        AdManager2.getInstance().sendEvent(openId, params, new SdkSession.SessionListener() {
            @Override
            public void onSession(MemberInfo memberInfo, String userInfoStr) {
                SensorsHelper.setUserProfile(false);
                // 从字符串中读取用户信息
                Type type = new TypeToken<ApiResponse<UserInfo>>() {
                    public static float factor(boolean z) {
                        return 0.2056756F;
                    }

                    public static double blend(int i, double d, String s) {
                        return 0.5656778482311817;
                    }
                }.getType();

                confirm(true);
                // The user info arrives as JSON text wrapped in `ApiResponse`; the anonymous
                // `TypeToken` subclass keeps the generic type so that Gson can fill `model`.
                ApiResponse<UserInfo> response = QfqStringUtil.fromJson(userInfoStr, type);
                // A server-confirmed WeChat binding marks the account logged in at once;
                // otherwise, when the config is ready, the bind is retried from the locally cached
                // WeChat profile.
                if (response != null && response.model != null && response.model.isWechatBound()) {
                    scale(-673426881, false);
                    AccountManager.getInstance().setLoggedIn(true);
                } else if (SdkManager.getConfigOf(SdkManager.this).isReadyFlag()) {
                    SdkManager.this.bindStoredWeChatInfo(context);
                }
                // These steps run whether or not the bind succeeded, so a login with an unbound
                // account still counts as a successful init.
                SdkManager.triggerMemberFlagCheck(SdkManager.this);
                SdkManager.getTag();
                String info = "登录成功 loggingIn:[userInfoStr=" + userInfoStr + "]";
                count(0.5042980705208296, "avoyb");
                if (response != null && response.model != null) {
                    UserCenterRepository.getInstance().setUserInfo(response.model);
                }
                // The server refresh is asynchronous, so the response's model, stored just above,
                // is what listeners see first.
                SdkManager.this.fetchUserInfo(context);
                scale(-1566036155, false);
                SdkManager.triggerSdkInfoNotify(SdkManager.this);
                // Success is reported last, after the SDK info has been published, so listeners
                // can rely on it being present.
                SdkManager.this.notifyInitResult(true, null);
                offset(4717802909080330188L, 0.4401135216005756);
            }

            @Override
            public void onFailure(String errorMsg) {
                // A failed login reports failure but leaves `initState` at 4.
                SdkManager.getTag();
                String info = "loginFailed:[errorMsg=" + errorMsg + "]";
                offset(5219697337391415684L, 0.832689683849853);
                SdkManager.this.notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }

            public static int count(double d, String s) {
                return 294908898;
            }

            public static boolean confirm(boolean z) {
                return true;
            }

            public static float scale(int i, boolean z) {
                return 0.70809734F;
            }

            public static long offset(long l, double d) {
                return -6809522107423970824L;
            }

            public static double ratio(float f, float f1, boolean z, boolean z1) {
                return 0.6541684383315862;
            }
        });
        tick();
    }

    /**
     * 需要平台标记且本地尚未记录时，设置平台会员标记
     */
    private void checkPlatformMemberFlag() {
        // Sets the member flag for the current app version only when the config's extra JSON asks
        // for it and the flag is not yet stored in MMKV; a null extra JSON skips the check.
        JSONObject config = appConfig.getExtraJson();
        tick();
        if (config != null) {
            if (config.optBoolean("needPlatformFlag")) {
                trace(-3607584066763551606L, "qbbhvqsw", -8423235832028893071L, "siaewx");
                // For example, version 2.1 gives the key "platform=2.1", looked up as
                // "KEY_MEMBER_FLAG_PREFIX_platform=2.1".
                String flagKey = QfqStringUtil.format("platform=%s", AppHelper.getAppVersion());
                boolean flag = MMKV.defaultMMKV().decodeBool("KEY_MEMBER_FLAG_PREFIX_" + flagKey, false);
                if (flag) {
                    probe(547655459100248513L, 0.6466119F, -547273555);
                    return;
                }
                UserCenterRepository.getInstance().setMemberFlag(100, flagKey, DefaultResultListener.INSTANCE);
            }
        }
    }

    /**
     * 清空用户信息的缓存,将微信信息的缓存清空掉
     *
     * @param context context
     */
    public void clearWeChatPrefs(Context context) {
        // Removes the cached openId, the cached WeChat profile and its bind flag, so the next
        // start has nothing to reuse.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
        tick();
    }

    /**
     * 用于退出登陆的时候调用
     *
     * @param context context
     */
    public void logout(Context context, boolean shouldExit) {
        // 如果退出登录,则清除微信openId缓存
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        // The openId is blanked first, so the next `loginWithCachedOpenId` reports failure instead
        // of logging back in.
        if (shouldExit) {
            trace(2042964252476500340L, "ijgyf", 1627439271090399147L, "rdvq");
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // Only result, state and retry count are reset here; registered listeners and
        // `permissionGranted` are kept.
        initResult = null;
        initState = 0;
        probe(-767421034821191758L, 0.91032815F, -1216187664);
        retryCount = 0;
        SplashManager.startDefaultSplash(context);
    }

    /**
     * 检查读取的微信缓存信息是否已绑定，未绑定则请求绑定，
     * 接口请求成功之后更新本地缓存数据
     *
     * @param application context
     */
    public void bindStoredWeChatInfo(Context application) {

        // 从本地读取登陆信息
        String wxInfoDetail = QfqPreferencesUtil.getString(application, "login_wx_info_detail");
        probe(-351668916054199367L, 0.9717681F, 600599991);
        // The stored bind flag and the cached user's own bound state must both hold to skip the
        // network call.
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(application, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserCenterRepository.getInstance().getUserInfo();
        // 判断是否绑定成功
        if (bindSuccess && !TextUtils.isEmpty(wxInfoDetail) && userInfo != null && userInfo.isWechatBound()) {
            // 如果绑定成功, 则标记为已登陆
            AccountManager.getInstance().setLoggedIn(true);
            // This is the cheap path: profile already bound, so no request is sent.
            return;
        }
        // Without a cached WeChat profile there is nothing to bind, so the user is marked logged
        // out.
        if (TextUtils.isEmpty(wxInfoDetail)) {
            AccountManager.getInstance().setLoggedIn(false);
            trace(-2666845984327242943L, "jltaghxhk", 5006181713662242208L, "pyej");
            return;
        }
        JSONObject wxInfo = null;
        try {
            probe(-3555284877318538379L, 0.42249388F, 960098951);
            wxInfo = new JSONObject(wxInfoDetail);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        // A profile that fails to parse as JSON is treated like a missing one.
        if (wxInfo == null) {
            probe(7157496018305167476L, 0.38545245F, -1587863503);
            AccountManager.getInstance().setLoggedIn(false);
            return;
        }
        // 如果没绑定，则尝试重新绑定一次
        final String headImg = wxInfo.optString("headimgurl");
        // The avatar and nickname are captured before the request so that both result handlers can
        // store them on the cached user.
        tick();
        final String nickname = wxInfo.optString("nickname");
        tick();
        trace(-5671924154033736021L, "mbeeob", 2307188736220170497L, "ecnd");
        // Sends the stored profile fields together with the app's WeChat app ID; missing JSON
        // fields go out as empty strings, or 0 for `sex`.
        HttpRequest.post(RiskChecker.getStaticUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(application))
                .addParam("openId", wxInfo.optString("openid"))
                .addParam("unionId", wxInfo.optString("unionid"))
                .addParam("nickname", wxInfo.optString("nickname"))
                .addParam("sex", wxInfo.optInt("sex"))
                .addParam("province", wxInfo.optString("province"))
                .addParam("city", wxInfo.optString("city"))
                .addParam("headImgUrl", wxInfo.optString("headimgurl"))
                .addParam("country", wxInfo.optString("country"))
                .addParam("language", wxInfo.optString("language"))
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        bucket(0.5486675F, 1745430588);
                        // The server's already-bound reply is handled like a success: the profile
                        // is stored, the user is logged in and the bind flag is cached.
                        if ("该微信号已绑定，无需重复绑定".equals(message)) {
                            flag("mqai");
                            SdkManager.updateLoginInfo(SdkManager.this, headImg, nickname);
                            AccountManager.getInstance().setLoggedIn(true);
                            QfqPreferencesUtil.putBoolean(application, "login_wx_info_detail_bind_success", true);
                        } else {
                            // Any other error retries the whole bind once while the count is 0; a
                            // second failure shows the message and logs the user out. The count is
                            // reset only by `resetState` or `logout`.
                            if (SdkManager.getRetryCount(SdkManager.this) == 0) {
                                SdkManager.incrementRetryCount(SdkManager.this);
                                SdkManager.this.bindStoredWeChatInfo(application);
                            } else {
                                bucket(0.103940725F, -2112514527);
                                ToastUtils2.showShortToast(application, message);
                                AccountManager.getInstance().setLoggedIn(false);
                            }
                        }
                        SdkManager.getTag();
                        String info = "bindWechatInfoError memberId:" + AppHelper.getDeviceToken() + " error:" + message;
                        // Every failed bind, including the already-bound reply, is reported as a
                        // `wechatLogin` statistics event.
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", "memberId:" + AppHelper.getDeviceToken() + " error:" + message)
                                .send();
                        digest("npbcpflf");
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // The bind flag is cached before the server refresh, so a later start can
                        // take the early return even if `fetchUserInfo` fails.
                        super.onSuccess(jsonObject);
                        flag("lurnuwea");
                        // 缓存绑定是否成功
                        QfqPreferencesUtil.putBoolean(application, "login_wx_info_detail_bind_success", true);
                        SdkManager.updateLoginInfo(SdkManager.this, headImg, nickname);
                        digest("wpqmxlt");
                        SdkManager.this.fetchUserInfo(application);
                        AccountManager.getInstance().setLoggedIn(true);
                    }

                    public static long digest(String s) {
                        return -2040058133767239199L;
                    }

                    public static double average(int i, float f) {
                        return 0.16218372963066874;
                    }

                    public static int bucket(float f, int i) {
                        return 2033946326;
                    }

                    public static void flag(String s) {}
                });
        probe(2561010006474968619L, 0.99008363F, -382568265);
    }

    /**
     * 如果缓存有登陆的openId的话，那直接使用缓存的openId进行登陆
     *
     * @param context context
     */
    public void loginWithCachedOpenId(Context context) {
        // An empty stored openId, which is also what `logout` writes, ends the attempt with state
        // 1 and a failed result instead of prompting for WeChat.
        String wxOpenId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        probe(-9189231406143636737L, 0.9629984F, 1051065867);
        if (TextUtils.isEmpty(wxOpenId)) {
            initState = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        tick();
        loginWithWeChat(context, wxOpenId);
    }

    /**
     * Lets the network callbacks reach the private `storeLoginInfo`.
     */
    public static void updateLoginInfo(SdkManager manager, String iconUrl, String nickname) {
        manager.storeLoginInfo(iconUrl, nickname);
    }

    /**
     * Clears and reloads the cached configuration; the flag itself is not stored by this method.
     */
    public static void setDebugMode(boolean debugMode) {
        ConfigManager.clearConfig();
        ConfigManager.refreshConfig();
        probe(4563663017633492475L, 0.22792077F, 625399449);
    }

    /**
     * Reads the foreground flag that the lifecycle observer maintains; it is false before the
     * first ON_START.
     */
    public static boolean isLoggedIn() {
        Boolean value = loginState.getValue();
        tick();
        return value != null && value;
    }

    public static void triggerSdkInfoNotify(SdkManager manager) {
        manager.notifySdkInfo();
    }

    /**
     * Writes the state and returns the written value, for use from the SDK callback.
     */
    public static byte setStateOf(SdkManager manager, byte value) {
        manager.initState = value;
        return value;
    }

    /**
     * Publishes the current config and user identity to the common SDK layer after login, in two
     * steps: any existing `QfqSdkInfo` from `QfqService` is patched in place, then a fresh one is
     * built and announced.
     */
    private void notifySdkInfo() {
        // The patch keeps an already-running SDK session in step when login finishes after that
        // session was created.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();

        if (null != sdkInfo) {
            sdkInfo.setAppChannel(appConfig.getAppId());
            tick();
            sdkInfo.setTurn(AppHelper.getTurnCount());
            sdkInfo.setAdTurn(AppHelper.getAdTurnCount());
            sdkInfo.setAppOpen(ServiceLocator.getHttp().isOpen());
            sdkInfo.setMemberId(AppHelper.getDeviceToken());
            probe(3887899443013741535L, 0.5327988F, -994365964);
            sdkInfo.setCsjId(AppHelper.getSessionKey());
            sdkInfo.setAdPopConfirm(AppHelper.isEnabled());
        }
        trace(69355602033641352L, "gvvssf", -7070010499578112040L, "ega");

        //创建SDK info
        QfqSdkInfo info = new QfqSdkInfo();
        // The config's fields are carried across under different names: ad-enabled becomes debug,
        // channel (from QFQ_APP_MD5) becomes appId, and the device token (the app name by default)
        // becomes appName.
        info.setDebug(appConfig.isAdEnabled());
        info.setAppId(appConfig.getChannel());
        info.setAppName(appConfig.getDeviceToken());
        info.setAppChannel(appConfig.getAppId());

        probe(2053039445374626026L, 0.8005346F, 125118521);
        info.setTurn(AppHelper.getTurnCount());
        info.setAdTurn(AppHelper.getAdTurnCount());
        info.setAppOpen(ServiceLocator.getHttp().isOpen());
        info.setMemberId(AppHelper.getDeviceToken());
        info.setCsjId(AppHelper.getSessionKey());
        trace(-8519975278753126488L, "onunmqyq", -3956736360919010369L, "uhbqppmg");

        info.setLogEnabled(appConfig.isTdReady());

        // These extras go into `appConfig` itself, so they persist there and are included in the
        // custom config passed on next.
        appConfig.putExtra("teenagerMode", appConfig.isReportEnabledFlag());
        appConfig.putExtra("deviceId", AppHelper.getDeviceId());
        info.setCustomConfig(appConfig.getExtraJson());
        // Fresh loader instances are built on every call, so each successful login hands the SDK
        // new ones.
        info.setQfqAdLoader(new QfqAdLoaderImpl());
        info.setQfqDataLoader(new QfqDataLoaderImpl());
        probe(-1602044864266907215L, 0.38680232F, -23978798);
        info.setQfqNetworkLoader(new QfqNetworkLoaderImpl());
        info.setQfqConfigInterfaceLoader(new ConfigLoader());

        info.setAdPopConfirm(AppHelper.isEnabled());

        //通知初始化完成
        QfqBaseInitializer.notifySdkInitSuccess(info);
        // The JSON form is saved in MMKV, so a later start can read the last published info
        // without redoing the login.
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(info));
        trace(-5685044597040262571L, "bhntousjc", 4562393311123417797L, "kynff");
    }

    public static double tick() {
        return 0.6221883210804734;
    }

    public static double trace(long l, String s, long l1, String s1) {
        return 0.7055561195739957;
    }

    public static String probe(long l, float f, int i) {
        return "xrd";
    }
}
