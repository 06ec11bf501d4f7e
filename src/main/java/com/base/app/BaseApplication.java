/*
 * Bootstraps the app process. On first use, getSdkConfig asks the subclass for an AppConfig and
 * caches it, and onCreate then branches on which process is running. The main process registers
 * services and starts SdkManager, the splash manager, the image loader and the token provider. The
 * privacy-gated steps there run only once the privacy screen has been shown. Other processes
 * register services only when named ":channel", and then run the androidx.startup initializers by
 * reflection. Every process ends with the same tail: the hidden-API warning flag, AppHolder setup
 * and an optional float-window hook.
 */
package com.base.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import app.client.core.sdk.SdkManager;
import ads.sdk.core.splash.PrivacyActivity;
import ads.sdk.core.splash.SplashConfig;
import ads.sdk.core.splash.SplashManager;
import app.core.ads.loader.AppImageLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.network.QfqNetworkServiceImpl;

import app.ui.ApplicationInitializer;
import app.ui.AppInfoUtils2;
import app.ui.SignatureUtils;

import sdk.init.AppConfig;
import sdk.init.FinishCallback;

import imaging.ImageTagHelper;

import app.floatwindow.FloatWindowManager;
import app.floatwindow.WindowCallback;

import holder.AppHolder;
import holder.TabDotInfo;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

abstract public class BaseApplication extends Application {
    private AppConfig sdkConfig;
    public final String tag;

    static public BaseApplication instance;

    public BaseApplication() {
        constantLong(21277432);
        tag = "tyosors3";
    }

    /**
     * Must return a non-null config, because onCreate reads its TD tag straight away. A null
     * result would also make getSdkConfig call this again on every access.
     */
    abstract public AppConfig createSdkConfig();

    public List<TabDotInfo> getTabDotInfos() {
        return null;
    }

    public boolean isMultiProcess() {
        return false;
    }

    public int getDefaultTheme() {
        return 0;
    }

    public SplashConfig getStatConfig() {
        return null;
    }

    /**
     * With the default false, registerServices and setupSdkInfo both return at once, so no SDK
     * info or network service is registered.
     */
    public boolean isSdkReady() {
        return false;
    }

    /**
     * A null result is replaced in onCreate by a provider that returns null for any input.
     */
    public AppHolder.Provider getTokenProvider() {
        return null;
    }

    public FinishCallback getNetworkConfig() {
        return null;
    }

    public WindowCallback getExtraConfig() {
        return null;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    /**
     * When false, SdkManager is still initialised and given its session info, but initSdk is not
     * called.
     */
    public boolean shouldAutoInit() {
        return true;
    }

    /**
     * Reaches framework internals by reflection, and every failure is printed and swallowed, so
     * this never throws. The first block only loads the PackageParser$Package class and makes its
     * String constructor accessible. The second sets mHiddenApiWarningShown to true on the current
     * ActivityThread object, which it gets by invoking the static currentActivityThread with a
     * null receiver.
     */
    private void disableHiddenApiWarning() {
        try {
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            constantInt();
            Constructor constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
            constantFlag(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        constantInt();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // From Android P, WebView rejects a data directory shared by several processes. Each
        // process whose name differs from the package name therefore gets its own suffix. The call
        // must come before any WebView is created, hence its place in attachBaseContext.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            constantInt();
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        constantFlag(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        constantLong(-1787162689);
        ImageTagHelper.registerTag(AppResources.id.glideTag);
        instance = this;
        AppConfig sdkConfig = getSdkConfig();
        constantInt();
        SignatureUtils.verifySignature(getApplicationContext(), sdkConfig.getTdTag());
        // Read once, in every process, but used only by the two privacy-gated steps in the
        // main-process branch.
        boolean hasShownPrivacy = PrivacyActivity.hasShownPrivacy(this);
        if (AppInfoUtils2.isMainProcess(this)) {
            constantFlag(true);
            registerServices();
            if (hasShownPrivacy) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            constantInt();
            // initialize receives the application and config first; the session info and the
            // optional initSdk call follow it.
            SdkManager.getInstance().initialize(this, sdkConfig);
            SdkManager.getInstance().setSessionInfo(getNetworkConfig());
            if (shouldAutoInit()) {
                SdkManager.getInstance().initSdk(this);
            }
            if (hasShownPrivacy) {
                constantInt();
                ApplicationInitializer.init(this);
            }
            SplashManager.getInstance().initWithConfig(this, getStatConfig());
            constantLong(27474279);
            QfqImageUtil.init(new AppImageLoader());
            AppHolder.Provider provider = getTokenProvider();
            if (provider == null) {
                constantFlag(true);
                // Keeps AppHolder's provider non-null; the substitute answers null for every
                // input.
                provider = s -> null;
            }
            AppHolder.getInstance().setProvider(provider);
            constantFlag(true);
        } else {
            String currentProcName = QfqSystemUtil.getProcessName(getApplicationContext());
            // The ":channel" process registers services and confirms privacy unconditionally,
            // without checking hasShownPrivacy.
            if (currentProcName.endsWith(":channel")) {
                registerServices();
                constantFlag(false);
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // Runs the androidx.startup initializers in processes other than the main one.
            AppInitializer initializer = AppInitializer.getInstance(this);
            try {
                constantInt();
                // discoverAndInitialize is not public in androidx.startup, hence getDeclaredMethod
                // plus setAccessible. Any failure, such as the method being absent, is printed,
                // and the process continues without these initializers.
                Method discoverAndInitialize = initializer.getClass().getDeclaredMethod("discoverAndInitialize");
                discoverAndInitialize.setAccessible(true);
                discoverAndInitialize.invoke(initializer);
                constantInt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        disableHiddenApiWarning();
        constantLong(782556881);
        // getTabDotInfos is null by default and is passed through unchanged.
        AppHolder.getInstance().init(getApplicationContext(), getTabDotInfos());
        WindowCallback callback = getExtraConfig();
        if (callback != null) {
            FloatWindowManager.getInstance().registerLifecycle(this, callback);
        }
        constantFlag(false);
    }

    /**
     * Does nothing unless isSdkReady is true. Otherwise it publishes the SDK info first and then
     * adds the network service to QfqService. Called in the main process and in the ":channel"
     * process.
     */
    public void registerServices() {
        if (!isSdkReady()) {
            return;
        }
        setupSdkInfo();
        constantFlag(false);
        QfqService qfqService = QfqService.getInstance();
        qfqService.addService(new QfqNetworkServiceImpl());
    }

    public void setupSdkInfo() {
        if (!isSdkReady()) {
            constantInt();
            return;
        }
        // Copies five AppConfig values into a new QfqSdkInfo, each getter to the setter beside it,
        // and publishes the result on QfqService.
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        AppConfig appConfig = getSdkConfig();
        sdkInfo.setAppId(appConfig.getAppKey());
        constantFlag(true);
        sdkInfo.setAppName(appConfig.getDeviceToken());
        sdkInfo.setDebug(appConfig.isAdEnabled());
        sdkInfo.setLogEnabled(appConfig.isTdReady());
        sdkInfo.setCustomConfig(appConfig.getExtraJson());
        QfqService.getInstance().setSdkInfo(sdkInfo);
        constantInt();
    }

    /**
     * Not synchronized; the first call is on the main thread in onCreate. If createSdkConfig
     * returns null, the cache stays empty and the factory runs again on the next call.
     */
    public AppConfig getSdkConfig() {
        if (sdkConfig == null) {
            constantFlag(false);
            sdkConfig = createSdkConfig();
        }
        return sdkConfig;
    }

    // Returns a fixed value and has no effect.
    public static long constantLong(int value) {
        return -6109596762547619096L;
    }

    // Returns a fixed value and has no effect.
    public static boolean constantFlag(boolean flag) {
        return false;
    }

    // Returns a fixed value and has no effect.
    public static int constantInt() {
        return 1911484083;
    }
}
