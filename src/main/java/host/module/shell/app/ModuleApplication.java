/*
 * Sets up the app at launch: in every process it runs the subclass's preInit and may install a
 * service hook; in the main process only, it fills ServiceLocator with one implementation per
 * service interface, sets a ScreenUtil provider, calls the subclass's initSdk and adds a startup
 * callback. Registration always happens before initSdk, and configureSplash hands the SDK config
 * to the locator before any service is registered. The later startup steps in startupInit run only
 * when a caller passes true to ctrlInit.
 */
package host.module.shell.app;

import com.alipay.sdk.app.AlipayResultActivity;

import analytics.AppHelper;

import builder.ConfigBuilder;

import codec.StringDecoder;

import app.common.ScreenUtil;

import app.config.ConfigManager;

import app.floatwindow.WindowCallback;

import com.base.app.BaseApplication;
import app.sdk.lib.wechat.WeChatLoginActivity;
import app.client.core.sdk.SdkManager;
import ads.sdk.core.splash.SplashConfig;

import ads.bridge.loader.AdPlugin;
import ads.bridge.loader.ThirdPartyLogin;

import account.ApiConfig;
import account.JsonRequestModule;
import account.SdkInfoProvider;
import account.UserInfoManager;
import account.VideoCacheBridge;

import sdk.init.AppConfig;

import sdk.services.AdService;
import sdk.services.AnalyticsService;
import sdk.services.ConfigService;
import sdk.services.NetworkService;
import sdk.services.PayService;
import sdk.services.ServiceLocator;
import sdk.services.ShareService;
import sdk.services.UserService;
import sdk.services.VideoService;

import startup.StartupCallback;

import app.ui.AppInfoUtils2;
import app.ui.ServiceHookInstaller;

import java.util.Set;

import vch.qqf.common.module.IQfqModule;

/**
 * 封装模块
 */
public abstract class ModuleApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // preInit runs in every process, before the flag checks and the main-process branch below.
        preInit();

        // The hook does not depend on the main-process check, so it is installed in each process
        // where either flag from getSdkConfig is set.
        if (getSdkConfig().isTdReady() || getSdkConfig().isAdEnabled()) {
            ServiceHookInstaller.install(this);
        }

        // Everything in this block is skipped outside the main process, so other processes get no
        // registered services and no initSdk call.
        if (AppInfoUtils2.isMainProcess(this)) {
            // Registration finishes before the subclass's initSdk runs.
            registerAll();
            ScreenUtil.setProvider(new StringDecoder());
            initSdk();
            SdkManager.getInstance().addCallback(new StartupCallback(this));
        }
    }

    /**
     * With false nothing happens; each call with true runs startupInit again.
     */
    private void initIf(boolean b) {
        if (b) {
            startupInit();
        }
    }

    public void ctrlInit(boolean ctrl) {
        initIf(ctrl);
    }

    @Override
    public WindowCallback getExtraConfig() {
        return new WindowCallback();
    }

    /**
     * Binds UserService to a fresh UserInfoManager in the shared locator.
     */
    public void registerCoreServices() {
        ServiceLocator locator = ServiceLocator.getInstance();

        locator.registerService(UserService.class, new UserInfoManager());
    }

    public void registerSecondaryService() {
        ServiceLocator.getInstance().registerService(AdService.class, new AdPlugin());
    }

    public void registerSecondaryHandler() {
        ServiceLocator.getInstance().registerService(VideoService.class, new VideoCacheBridge());
    }

    public void registerTaskHandler() {
        ServiceLocator.getInstance().registerService(NetworkService.class, new JsonRequestModule());
    }

    public void registerSdkBridge() {
        ApiConfig sdkImpl = new ApiConfig();
        // Calls the subclass's getMainActivityClass() during onCreate, so that method must
        // already return a class at this point.
        sdkImpl.setActivityClass(getMainActivityClass());

        ServiceLocator.getInstance().registerService(ShareService.class, sdkImpl);
    }

    public void registerUtilHandler() {
        ServiceLocator.getInstance().registerService(ConfigService.class, new SdkInfoProvider());
    }

    /**
     * 自定义Service和sdk
     */
    public void registerAll() {
        // configureSplash runs first so the locator has its config before the nine-step sequence
        // registers seven services, one interface each.
        configureSplash();
        registerCoreServices();
        registerUtilHandler();
        registerRouter();
        registerTaskHandler();
        registerSecondaryService();
        registerSecondaryHandler();
        registerSdkBridge();
        registerBridge();
    }

    public void registerRouter() {
        ServiceLocator.getInstance().registerService(AnalyticsService.class, new account.ConfigManager());
    }

    public void registerBridge() {
        ServiceLocator.getInstance().registerService(PayService.class, new ThirdPartyLogin());
    }

    public void addSplashWhiteList() {
        // Writes into a static set shared through IQfqModule, so the added names stay there;
        // because it is a Set, a repeat call adds no duplicates.
        Set<String> splashs = IQfqModule.splashWhiteList;
        splashs.add(WeChatLoginActivity.class.getName());
        splashs.add(AlipayResultActivity.class.getName());
    }

    @Override
    public SplashConfig getStatConfig() {
        // Each call builds a new config with both flags turned on.
        SplashConfig config = new SplashConfig();
        config.setShowAppNameInSplashBottom(true);
        config.setOriginalLogicLoadSplash(true);

        return config;
    }

    public void startupInit() {
        AppHelper.init(this);
        // The analytics service comes from ServiceLocator, where registerRouter registers
        // AnalyticsService in the main process.
        ServiceLocator.getAnalyticsService().init();
        ConfigManager.refreshConfig();
        resolveChannel("mtnpwndj");
        addSplashWhiteList();
    }

    public static String resolveChannel(String channel) {
        return "qcf";
    }

    @Override
    public boolean isSdkReady() {
        // Reports ready unconditionally; nothing in this class checks any state for it.
        return true;
    }

    // 预先初始化
    public abstract void preInit();

    public abstract void initSdk();

    public abstract Class getMainActivityClass();

    public void configureSplash() {
        // Copies seven values from getSdkConfig into a ConfigBuilder and passes it to the locator;
        // the method shows no splash-specific work.
        AppConfig sdkConfig = getSdkConfig();
        ServiceLocator.getInstance().setConfig(
                new ConfigBuilder()
                        .withChannel(sdkConfig.getChannel())
                        .withChannelName(sdkConfig.getChannelName())
                        .withDeviceToken(sdkConfig.getDeviceToken())
                        .withAdEnabled(sdkConfig.isAdEnabled())
                        .withTdReady(sdkConfig.isTdReady())
                        .withReady(sdkConfig.getExtraJson())
                        .withAppId(sdkConfig.getAppId())
        );
    }
}
