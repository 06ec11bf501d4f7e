/*
 * Hosts the home screen: the layout is inflated and kept invisible while a splash runs, and the
 * splash callbacks onNotify and onFinish then build a tab pager, reveal the content and start the
 * optional features the subclass enables. Once the home is marked shown, each resume schedules a
 * refresh after about 60 seconds of foreground time that opens a screen for result. An OK result
 * leads to a reward video or ad, then a newcomer-reward request whose dialog or failure sets the
 * user center's flag LiveData. When needsPopup is overridden, a main-thread handler loop fetches a
 * list of uninstalled apps and prompts one install per interval while the app is in the
 * foreground. A broadcast receiver finishes the activity on an exit action.
 */
package app.client.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import com.base.app.page.CheckInActivity;
import com.base.app.page.RewardVideoActivity;
import app.client.core.sdk.SdkManager;
import bellezo.wvdry1.dabe3.rewarddialog.RewardResultDialog;
import ads.sdk.core.splash.SplashManager;
import bellezo.wvdry1.dabe3.ivkqdepa6.tah5.SplashActivity;
import app.ad.loader.facade.AdFacade;
import app.core.common.http.HttpRequest;
import sdk.ads.core.widget.ModulePagerView;
import app.main.data.config.AppConfig;
import app.sdk.net.model.ApiResponse;
import app.sdk.net.model.CheckinConfig;
import app.client.main.model.install.InstallRecord;
import app.client.main.model.install.NoInstallModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import apk.StringDecoder;

import app.web.WebViewConfig;

import callback.SplashListener;

import com.google.gson.reflect.TypeToken;

import app.util3.ReceiverCompat;

import report.AdReporter;

import verify.VerifyCallback;

import ads.adapter.AdManager2;

import app.ui.ApkInstaller;
import app.ui.AdCacheUtil;
import app.ui.AppInfoUtils2;
import app.ui.ScreenStatusHelper;
import app.ui.ToastUtils2;
import app.ui.WebPageNavigator;

import analytics.AppHelper;
import analytics.ServiceLocator;

import app.config.ConfigManager;

import app.home.feed.RiskChecker;
import app.home.feed.UserCenterRepository;

import ad.callback.AdRewardInfo;
import ad.callback.AdSlotConfig;
import ad.callback.ViewHelper;
import ad.callback.VideoShowUrlCallback;

import sdk.init.ResultListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Home screen base class. Subclasses supply the layout and switch features on or off by overriding
 * the boolean hooks near the end. The content stays hidden behind the splash until onFinish or
 * onNotify calls showMainContent.
 */
public abstract class HomeActivity extends FragmentActivity implements SplashListener {
    /**
     * Request code passed by autoRefresh to startForResult and matched again in onActivityResult
     * before any extras are read.
     */
    public static final int REQUEST_CODE = 70;
    private static final String TAG = HomeActivity.class.getSimpleName();

    // Handler 延迟任务
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak self-reference handed to SDK, ad and dialog calls; it is assigned only when the
     * activity is the task root, so it stays null for an activity finished in onCreate.
     */
    public WeakReference<HomeActivity> activityRef;
    public ModulePagerView tabPager;
    /**
     * Wall-clock start of the current refresh period; zero means no period is running, and the
     * newcomer-reward request resets it to zero when it finishes.
     */
    public long resumeTime;
    /**
     * Set once by markHomeShown; onResume skips all timer and refresh work until it is true.
     */
    public boolean homeShown;
    /**
     * Lets onResume tell the launch resume apart from a return, so the splash is not restarted on
     * the first resume.
     */
    public boolean firstResume = true;
    private Runnable autoRefreshRunnable;
    private long lastBackPressTime;
    private FinishBroadcast exitReceiver;
    /**
     * Set by onNotify and read and cleared by onFinish, so showMainContent runs once per splash
     * whichever callback path occurs.
     */
    private boolean splashReady;
    /**
     * Guard for markHomeShown; it becomes true only in onFinish.
     */
    private boolean pageLoaded;
    private ViewGroup contentContainer;

    // 待提示安装的应用列表
    private List<InstallRecord> noInstallList;
    private Runnable pollRunnable;
    /**
     * Foreground milliseconds added up across pauses since the last refresh; scheduleAutoRefresh
     * subtracts it from the 60-second period.
     */
    private long elapsedTime;

    // 点击次数统计
    private int tabClickCount = 0;

    /**
     * Starts true, so onWindowAttributesChanged adds nothing until the screen-status callback
     * passes false.
     */
    private boolean flagSecure = true;
    private boolean timerEnabled = true;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // 不是任务栈根部时直接关闭
        if (!isTaskRoot()) {
            // Returning here skips initView, so no splash, receiver or content container is
            // created for a duplicate instance.
            finish();
            return;
        }
        activityRef = new WeakReference<>(this);
        initView(bundle);
    }

    /**
     * 当页面加载完毕时调用
     */
    @Override
    public void onFinish(int type) {

        // 如果开屏还没有关闭，则显示主内容
        if (!splashReady) {
            // When onNotify has already run, the content is visible and showMainContent is not
            // called a second time, which would replace the pager again.
            showMainContent();
        }

        // 重置开屏状态标志
        splashReady = false;

        // 标记页面已加载
        pageLoaded = true;

        // tabPager is created in showMainContent, which has run by this point unless a null
        // container path left it unset.
        if (tabPager != null) {
            if (tabPager.getPageSize() > 0) {
                // The home counts as shown only when the pager actually holds pages.
                markHomeShown();
            }
            // Each tab selection goes through onPageChanged, which hides the keyboard and may
            // count the click.
            tabPager.setOnTabSelectedListener(HomeActivity.this::onTabSelected);
        }
        if (needsPopup()) {
            // Starts the uninstalled-app loop only for subclasses that override needsPopup; the
            // default returns false.
            pollNoInstallList();
        }
        // SDK share-code binding is delayed 200 ms so it runs after the content has been shown.
        mainHandler.postDelayed(this::initAdSdk, 200);
        if (shouldShowBanner()) {
            // Banner loading is off by default and runs only when a subclass overrides
            // shouldShowBanner.
            AdManager2.getInstance().loadHomeBanner(activityRef.get(), "YOUR_BANNER_AD_ID");
        }
        if (supportsSecureFlag()) {
            // 根据屏幕状态设置FLAG_SECURE
            ScreenStatusHelper.applyScreenStatusFlag(
                    getWindow().getAttributes(), this::setFlagSecure);
        }
    }

    /**
     * 开屏关闭时调用，上报后显示主内容
     */
    @Override
    public void onNotify(String code, String clickUrl, String showUrl) {
        // Marks the splash as handled so the following onFinish does not show the content again.
        splashReady = true;
        if ("splash".equals(ConfigManager.getUserLabel())) {
            // Reporting runs only for users whose label is "splash", and setMemberFlag further
            // needs a non-empty clickUrl and isTabEnabled.
            setMemberFlag(clickUrl, showUrl);
        }
        showMainContent();
    }

    /**
     * 启动轮询，检查是否有未安装的应用列表并触发安装提示
     */
    public void pollNoInstallList() {
        // 如果Activity已销毁或正在结束，直接返回
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Every response schedules further work on mainHandler, so the loop keeps running until
        // the activity is destroyed or a response is rejected.
        HttpRequest.get(null, "GetThreeDayNoInstallList").send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                try {
                    // 1. 解析响应
                    ApiResponse<NoInstallModel> config = QfqStringUtil.fromJson(response != null ? response.toString() : null, new TypeToken<ApiResponse<NoInstallModel>>() {
                    }.getType());
                    // A missing body, a nonzero status or an empty model ends the loop with no
                    // retry.
                    if (config == null || config.status != 0 || config.model == null) {
                        return;
                    }

                    // 2. 获取数据，间隔默认180秒
                    List<InstallRecord> list = config.model.list;
                    // An awakenSeconds of 0 falls back to 180 seconds; for example, awakenSeconds
                    // 30 gives 30000 ms between checks.
                    int awakenMilliSeconds = config.model.awakenSeconds == 0 ? 180 * 1000 : config.model.awakenSeconds * 1000;

                    if (list != null && !list.isEmpty()) {
                        // 3. 过滤已安装的应用
                        for (int i = list.size() - 1; i >= 0; i--) {

                            // The loop walks from the end so that removing an installed entry does
                            // not shift the indexes still to be visited.
                            if (ApkInstaller.isPackageInstalled(getApplicationContext(), list.get(i).Package)) {
                                list.remove(i);
                            }
                        }
                        // 如果返回的数据大于0
                        if (list.size() > 0) {

                            // 4. 更新数据
                            if (noInstallList == null) {
                                noInstallList = new ArrayList<>();
                            }

                            // A fresh list replaces whatever was pending, so stale entries from an
                            // earlier response are dropped.
                            noInstallList.clear();
                            noInstallList.addAll(list);

                            // 5. 初始化 Runnable
                            if (pollRunnable == null) {
                                // The runnable is built only once, so it keeps the interval from
                                // the first successful response even if later responses change
                                // awakenSeconds.
                                pollRunnable = () -> checkAndInstall(awakenMilliSeconds);
                            }

                            // 6. 延迟启动轮询
                            mainHandler.postDelayed(pollRunnable, awakenMilliSeconds);

                        }
                    }

                    // 7. 如果 noInstallList 为空则重新请求列表
                    if (noInstallList == null || noInstallList.isEmpty()) {
                        // With nothing left to prompt, the list is requested again after the same
                        // interval.
                        mainHandler.postDelayed(() -> pollNoInstallList(), (long) awakenMilliSeconds);
                    }


                } catch (Exception ignored) {
                }
            }

            /**
             * 检查未安装的应用列表，如果有未安装的应用则触发安装提示
             */
            private void checkAndInstall(int awakenMilliSeconds) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                // 如果在后台运行，稍后再检查
                if (!AppInfoUtils2.isAppForeground(getApplicationContext())) {
                    // While the app is in the background the same runnable is reposted unchanged,
                    // and no entry is consumed.
                    mainHandler.postDelayed(pollRunnable, awakenMilliSeconds);
                    return;
                }

                try {
                    // 每次最多触发一个安装提示
                    boolean hasInstallingTask = false;

                    // Each visited entry is removed, and the walk stops after the first
                    // uninstalled app; for [A installed, B missing, C missing], A and B are
                    // removed, B is prompted and C waits for the next run.
                    Iterator<InstallRecord> iterator = noInstallList.iterator();
                    while (iterator.hasNext() && !hasInstallingTask) {
                        InstallRecord model = iterator.next();

                        if (!ApkInstaller.isPackageInstalled(getApplicationContext(), model.Package)) {
                            // 1. 触发安装
                            hasInstallingTask = true;
                            StringDecoder app = new StringDecoder();
                            app.name = model.Name;
                            app.fileAddress = model.File_Address;
                            app.packageName = model.Package;

                            // 2. 显示安装提示
                            AppHelper.loadAd(activityRef.get(), app, adId -> onInstallResult(adId));
                        }
                        // 无论是否安装都从列表移除，下次不再检查
                        iterator.remove();
                    }

                    // The list is fetched again only when nothing was prompted and the list is
                    // empty; otherwise the runnable checks again after the interval.
                    if (!hasInstallingTask && noInstallList.isEmpty()) {
                        mainHandler.postDelayed(() -> pollNoInstallList(), awakenMilliSeconds);
                    } else {
                        // 重新提交
                        mainHandler.postDelayed(pollRunnable, awakenMilliSeconds);
                    }

                } catch (Exception e) {
                }
            }

            private void onInstallResult(int adId) {
                // A result of -1 drops any pending run and checks the list again at once instead
                // of waiting a full interval.
                if (adId == -1) {
                    // 1. 移除所有待检查任务
                    mainHandler.removeCallbacks(pollRunnable);
                    // 2. 立即检查安装状态
                    mainHandler.post(pollRunnable);

                }
            }
        });
    }

    /**
     * 标记主页已展示
     */
    public void markHomeShown() {

        // 只有在页面加载后，且主页第一次展示才执行
        if (!pageLoaded || homeShown) {
            // pageLoaded is set only in onFinish and homeShown only here, so this runs at most
            // once per activity instance.
            return;
        }

        homeShown = true;

        // 标记已显示首页
        QfqPreferencesUtil.putBoolean(this.getApplicationContext(), "app_first_show", false);

        QfqStatistics.create("app_init_w")
                .params("init_state_w", "进入主页展示")
                .send();
    }

    /**
     * Tab 选中回调
     */
    private void onTabSelected(int position) {
        onPageChanged(position);
    }

    /**
     * 当页面切换时调用
     */
    public void onPageChanged(int position) {
        // 先隐藏软键盘
        KeyboardUtils.hideSoftInput(activityRef.get());

        // The config request and click counting happen only while the HTTP service reports itself
        // enabled.
        if (ServiceLocator.getHttp().isEnabled()) {
            ConfigManager.requestConfig(this::handleTabClick);
        }
    }

    private void handleTabClick(AppConfig config) {

        // 增加点击次数
        if (config != null) {
            // 获取Tab点击触发间隔
            int interval = config.getTabClickInterval();

            // An interval of 0 or less turns counting off; with interval 3, the third counted
            // click resets the count to 0 and calls onTabClickLimitReached.
            if (interval > 0) {
                tabClickCount++;
                if (tabClickCount >= interval) {
                    // 重置计数
                    tabClickCount = 0;
                    onTabClickLimitReached();
                }
            }
        }
    }

    private void initAdSdk() {
        // Runs 200 ms after onFinish; see the delay there.
        SdkManager.getInstance().bindShareCode(getApplicationContext());
    }

    public abstract int getLayoutId();

    /**
     * 初始化视图，准备页面内容
     */
    public void initView(@Nullable Bundle bundle) {

        // The layout comes from the subclass, and its root view becomes the container that is
        // hidden until the splash ends.
        setContentView(getLayoutId());
        // 获取根视图

        ViewGroup decorView = findViewById(android.R.id.content);

        // 取根视图的第一个子ViewGroup作为内容容器
        if (decorView.getChildCount() > 0) {
            // The first child of the content frame is the inflated layout root, and the pager is
            // added into it.
            View firstChild = decorView.getChildAt(0);
            if (firstChild instanceof ViewGroup) {
                contentContainer = (ViewGroup) firstChild;
            }
        }

        // 如果找不到内容容器，则使用根视图作为内容容器

        if (contentContainer == null) {
            // Falls back to the content frame itself when the layout root is not a ViewGroup.
            contentContainer = decorView;
        }

        // Only SDK start errors with a non-empty message are reported; success needs no action
        // here.
        SdkManager.getInstance().addCallback(new ResultListener() {
            @Override
            public void onResult(boolean success) {
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    QfqStatistics.create("appfailstart_function")
                            .params("appfailstart_function_desc", msg)
                            .send();
                }
            }
        });
        // 展示开屏
        goToHome();

        // 先隐藏内容容器
        contentContainer.setVisibility(View.INVISIBLE);

        // 注册退出广播接收器
        registerExitReceiver();
    }

    /**
     * 绑定ViewPager到当前的Activity
     */
    public void bindPagerLifecycle() {
        // Needs tabPager to exist, which setupPager ensures once showMainContent has run.
        tabPager.init(this);
    }

    /**
     * 显示主体内容，表示数据加载完成
     */
    public void showMainContent() {
        // 设置Pager
        setupPager();
        // The container was made INVISIBLE in initView; this is the point where the home becomes
        // visible.
        contentContainer.setVisibility(View.VISIBLE);
        // 将窗口背景设置为透明
        contentContainer.post(this::makeWindowTransparent);
        // Feed data follows this activity's lifecycle only when canShowFeed returns true, its
        // default.
        if (canShowFeed()) {
            // 让中心数据监听本页面生命周期
            UserCenterRepository.getInstance().attachLifecycle(activityRef.get());
        }
        // 上报信息
        AdReporter.getInstance().report(activityRef.get(), false);

    }

    /**
     * 设置并初始化ViewPager。
     */
    private void setupPager() {

        // 二次创建时，先清除之前添加的组件
        tabPager = new ModulePagerView(activityRef.get());

        // Any ModulePagerView left from an earlier call is removed before the new pager is added.
        int childCount = contentContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                if (contentContainer.getChildAt(i) instanceof ModulePagerView) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        // 设置 ViewPage
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        tabPager.setLayoutParams(params);

        contentContainer.addView(tabPager);
        // A new VerifyCallback is registered with the SDK each time the pager is rebuilt.
        SdkManager.getInstance().addCallback(new VerifyCallback(this));
    }

    /**
     * 将窗口背景设置为透明。
     */
    private void makeWindowTransparent() {
        Window window = getWindow();
        if (window != null) {
            // Color 0 is fully transparent; posting this to the container defers it until after
            // the container becomes visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * 注册广播接收器，用于监听退出应用的广播。
     */
    private void registerExitReceiver() {
        // 监听的广播事件（退出应用的广播）
        IntentFilter filter = new IntentFilter(FinishBroadcast.ACTION_EXIT_APP);
        // 创建广播接收器实例
        exitReceiver = new FinishBroadcast(activityRef.get());
        // 注册广播接收器
        ReceiverCompat.registerReceiver(activityRef.get(), exitReceiver, filter, false);
    }

    /**
     * 开屏结果回调
     */
    public void onSplashResult(boolean agreed) {
        // Only an agreed result loads menu items, binds the pager and marks the home shown.
        startMainFlow(agreed);
    }

    private void startMainFlow(boolean agreed) {
        if (agreed) {
            UserCenterRepository.getInstance().loadMenuItems(this);
            // 绑定Pager生命周期
            bindPagerLifecycle();
            markHomeShown();
        }
    }

    /**
     * 展示开屏
     */
    public void goToHome() {
        // The splash is started first and this activity then registers as its listener, which
        // makes onNotify and onFinish reach this class.
        SplashManager.startDefaultSplash(activityRef.get());
        SplashManager.getInstance().addListener(activityRef.get());
    }

    @Override
    public void onResume() {
        super.onResume();
        // 如果主内容视图（contentContainer）不可见，且开屏页面此时不在前台，则展示开屏
        if (!firstResume && contentContainer != null && contentContainer.getVisibility() != View.VISIBLE) {
            // The splash is restarted only if the content is still hidden on a later resume and no
            // splash activity is alive.
            if (!SplashActivity.alive) {
                goToHome();
            }
        }

        firstResume = false;
        // resumeTime is only refreshed once a refresh period has started; while it is zero it
        // stays zero.
        if (resumeTime != 0) {
            resumeTime = System.currentTimeMillis();
        }
        // Everything below waits until markHomeShown has run.
        if (!homeShown) {
            return;
        }
        if (timerEnabled) {
            // Auto refresh runs only while timerEnabled, which setTimerEnabled and resumeTimer
            // control.
            scheduleAutoRefresh();
        }
        if (shouldRefreshAfterResume()) {
            // 加载获取基础信息
            UserCenterRepository.getInstance().loadExtInfo();
        }
        if (hasPendingReward()) {
            // Withdraw data loads on resume only when a subclass overrides hasPendingReward.
            UserCenterRepository.getInstance().loadWithdrawList();
        }
    }

    public void setTimerEnabled(boolean enabled) {
        timerEnabled = enabled;
        // Enabling schedules at once and disabling cancels any pending refresh.
        if (timerEnabled) {
            scheduleAutoRefresh();
        } else {
            cancelAutoRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 主页取消刷新
        cancelAutoRefresh();
        // Adds the time spent in the foreground since resumeTime, so the 60-second period counts
        // only visible time.
        elapsedTime += System.currentTimeMillis() - resumeTime;
    }

    private void scheduleAutoRefresh() {
        // Cancelling first keeps at most one refresh pending on the handler.
        cancelAutoRefresh();
        if (autoRefreshRunnable == null) {
            autoRefreshRunnable = this::autoRefresh;
        }
        long delay = 0;
        if (resumeTime != 0) {
            // With no period running the refresh fires at once; otherwise, with 45000 ms elapsed
            // the delay is 15000 ms, and with 70000 ms it is 0.
            delay = Math.max(0, 60 * 1000 - elapsedTime);
        }
        mainHandler.postDelayed(autoRefreshRunnable, delay);
    }

    private void cancelAutoRefresh() {
        if (autoRefreshRunnable != null) {
            mainHandler.removeCallbacks(autoRefreshRunnable);
        }
    }

    private void autoRefresh() {
        // activityRef is null only for an instance finished in onCreate.
        if (activityRef == null) {
            return;
        }
        // Opens the refresh screen; its result arrives in onActivityResult under REQUEST_CODE.
        UserCenterRepository.getInstance().startForResult(activityRef.get(), REQUEST_CODE);
        // Starts a new 60-second period from now and schedules the next refresh.
        elapsedTime = 0;
        resumeTime = System.currentTimeMillis();
        scheduleAutoRefresh();
    }

    @Override
    public void onBackPressed() {
        // A press more than one second after the previous one only shows the "press again to exit"
        // toast and records the time.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtils2.showShortToast(activityRef.get(), "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // A second press within one second sends the task to the background instead of
            // finishing the activity.
            moveTaskToBack(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with data from the refresh screen are handled; others are ignored.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // A rejected result skips the reward and only sets the refresh flag.
            if (data.getBooleanExtra("reject", false)) {
                UserCenterRepository.getInstance().flagLiveData.setValue(Boolean.TRUE);
            } else {
                final float count = data.getFloatExtra("count", 0);
                final String unit = data.getStringExtra("unit");
                // The reward flow starts 2000 ms later, after the reward video screen below has
                // been launched.
                mainHandler.postDelayed(() -> grantReward(count, unit), 2000);
                Intent intent = new Intent(activityRef.get(), RewardVideoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Locale.ENGLISH fixes the decimal point; for example, count 12.34 with unit
                // "coins" gives "+12.3coins".
                intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
                startActivity(intent);
                CheckInActivity.showCheckInFeed(activityRef.get());
            }
        }
    }

    private void grantReward(float count, String unit) {

        // 获取新人奖励配置

        CheckinConfig statusData = UserCenterRepository.getInstance().getStatusLiveData().getValue();
        if (statusData != null && statusData.isNoVideo4NewCommer()) {
            // New users marked for no video get the reward request directly, with no ad.
            loadDoFirstReward(count, unit);

        } else {
            // 是否使用全屏视频
            boolean showFullScreen = statusData != null && statusData.isShowFullScreenVideo();

            // 构建视频显示配置，设定广告位ID及广告类型
            AdSlotConfig displayConfig = new AdSlotConfig()
                    .setPosId(showFullScreen ? "np_fullscreen" : "np_reward")
                    .setDisplayMode(showFullScreen)
                    .setEnableVideo(false);

            // 加载视频广告
            AdFacade.loadVideoAdByConfig(activityRef.get(), displayConfig, new VideoShowUrlCallback() {

                // Kept from onVideoShow so the later response can report it together with the
                // click URL.
                String showUrl;

                @Override
                public void onVideoShow(String url) {
                    this.showUrl = url;
                    // Preloads the feed ad used by the reward dialog while the video is showing.
                    AdCacheUtil.loadFeed(activityRef.get(), "np_award_feed");
                }

                @Override
                public void onResponse(boolean success, String clickUrl) {
                    if (success) {

                        // A successful video grants the reward; a failed one only sets the refresh
                        // flag.
                        loadDoFirstReward(count, unit);

                    } else {
                        UserCenterRepository.getInstance().flagLiveData.setValue(Boolean.TRUE);
                    }
                    // 上报
                    if ("npVideo".equals(ConfigManager.getUserLabel())) {
                        // Reporting applies only to users labelled "npVideo".
                        setMemberFlag(clickUrl, showUrl);
                    }
                }

                @Override
                public void onVideoSkip() {
                    // A skipped video hands the callback to the view helper.
                    ViewHelper.bindView(this);
                }
            });
        }
    }

    /**
     * 加载新用户福利
     */
    public void loadDoFirstReward(float count, String unit) {
        // Posts to the v2 API's Home/DoFirst path; success shows the reward dialog and failure
        // sets the refresh flag.
        HttpRequest.newPostRequest()
                .setBaseUrl(RiskChecker.getApiV2Url())
                .setPath("Home/DoFirst")
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        // Stays 0 when the response has no integer "coin" field, and that value is
                        // still reported.
                        int integer = 0;
                        try {
                            // 解析返回值，获取奖励值
                            integer = data.getInt("coin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The first_time value defaults to true when the preference was never
                        // stored.
                        QfqStatistics.create("npWindows")
                                .params("gold_number", integer)
                                .params("first_time", QfqPreferencesUtil.getBoolean(activityRef.get(), "is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成")
                                .send();

                        AdRewardInfo newRewardInfo = new AdRewardInfo();
                        // The dialog shows the count passed in, formatted to one decimal, not the
                        // coin value from the response.
                        AdRewardInfo info = newRewardInfo
                                .setTitle("新人奖励")
                                .setAdCode("np_award_feed")
                                .setCloseTime(3)
                                .setRewardCount(String.format(Locale.ENGLISH, "%.1f", count))
                                .setRewardUnit(unit)
                                .setNoCache(true);
                        // 奖励成功弹窗弹出
                        RewardResultDialog.startWithCallback(activityRef.get(),
                                info,
                                "newcomer_rewarad_success", showCallback -> UserCenterRepository.getInstance().flagLiveData.setValue(Boolean.TRUE));
                        // Clears the flag that asks for the newcomer feed to be cached.
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    @Override
                    public void onError(String msg) {
                        // The home is refreshed even when the request fails.
                        super.onError(msg);
                        // 主页刷新
                        UserCenterRepository.getInstance().flagLiveData.setValue(Boolean.TRUE);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Zeroing resumeTime makes the next scheduleAutoRefresh fire at once and
                        // stops onResume from updating the timestamp.
                        resumeTime = 0;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver and removes pending install checks before the handler could run
        // them on a destroyed activity.
        unregisterExitReceiver();
        if (pollRunnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(pollRunnable);
        }
        super.onDestroy();
    }

    /**
     * 注销广播接收器，防止内存泄漏
     */
    private void unregisterExitReceiver() {
        // The receiver is null when onCreate finished early, so nothing is unregistered then.
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    /**
     * 广播接收器，用于接收退出应用的广播
     */
    public static class FinishBroadcast extends BroadcastReceiver {

        /**
         * Action string the receiver filters on; any sender using it closes this activity.
         */
        public static final String ACTION_EXIT_APP = "EXIT_APP";

        // 使用弱引用防止内存泄漏
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again even though the filter already matches it.
            if (intent != null && ACTION_EXIT_APP.equals(intent.getAction())) {
                // 获取Activity，防止NullPointerException
                Activity activity = activityRef.get();
                // The activity may already be collected, since only a weak reference is held.
                if (activity != null) {
                    // 关闭Activity
                    activity.finish();
                    // 取消转场动画
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    @Override
    public void onWindowAttributesChanged(android.view.WindowManager.LayoutParams params) {
        // FLAG_SECURE is added only while supportsSecureFlag is true and flagSecure is false, and
        // only when the flag is not already set.
        super.onWindowAttributesChanged(params);
        // 判断 flagSecure 是否为 false 且 FLAG_SECURE 未设置
        if (supportsSecureFlag() && !flagSecure && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            // 增加 FLAG_SECURE 标志，防止截屏录屏
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }

    private void setFlagSecure(boolean flagSecure) {
        // Called back by ScreenStatusHelper; a false value makes later window attribute changes
        // get FLAG_SECURE.
        this.flagSecure = flagSecure;
    }

    public void setMemberFlag(String clickUrl, String showUrl) {
        // Nothing is sent without a click URL or while isTabEnabled returns false, which is its
        // default.
        if (TextUtils.isEmpty(clickUrl) || !isTabEnabled()) {
            return;
        }
        // clickUrl 不为空时提交
        HttpRequest.post(RiskChecker.getApiV2Url(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s",
                        TextUtils.isEmpty(clickUrl) ? "" : clickUrl,
                        TextUtils.isEmpty(showUrl) ? "" : showUrl))
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                });
    }

    public boolean isTabEnabled() {
        // Default hook that disables member-flag reporting.
        return false;
    }

    public boolean needsPopup() {
        // Default hook that keeps the uninstalled-app loop off.
        return false;
    }

    public boolean openPageByKey(String key) {
        // 如果已经存在 则切换
        if (tabPager != null) {
            // A key already shown as a tab that is not the current one is selected and no web page
            // opens.
            int position = tabPager.findPositionByUrl(key);
            // When the key matches the current tab, control falls through and a known key still
            // opens its web page.
            if (position >= 0 && position < tabPager.getPageSize() && position != tabPager.getCurPageIndex()) {
                tabPager.setCurPage(position);
                return true;
            }
        }
        WebViewConfig config = new WebViewConfig();
        // Only these three keys build a URL; any other key leaves it unset, and the method returns
        // false.
        if ("qfq_web_idiom".equals(key)) {
            config.setTitle("猜成语").setUrl(RiskChecker.getBaseUrl() + "game/idiom").setTitleBarColor("#4e01d3").setShowTitle(false);
        } else if ("qfq_web_scrapcard".equals(key)) {
            config.setTitle("刮刮卡").setUrl(RiskChecker.getBaseUrl() + "game/scratchcard").setTitleBarColor("#f76a1a").setShowTitle(false);
        } else if ("qfq_web_lucky_turntable".equals(key)) {
            config.setUrl(RiskChecker.getBaseUrl() + "game/turntable").setTitleBarColor("#ffffff").setShowTitle(false);
        }
        if (!TextUtils.isEmpty(config.getUrl())) {

            WebPageNavigator.openRoutedPage(activityRef.get(), config);
            return true;
        }

        return false;
    }

    public IQfqModule getCurrentPageModule() {
        if (tabPager != null) {
            // Returns null before the pager has been created.
            return tabPager.getModule(tabPager.getCurPageIndex());
        }
        return null;
    }

    public void resumeTimer() {
        // Same as setTimerEnabled(true), which schedules a refresh at once.
        setTimerEnabled(true);
    }

    public boolean shouldRefreshAfterResume() {
        // Default hook that loads extra user info on every resume after the home is shown.
        return true;
    }

    public boolean shouldShowBanner() {
        return false;
    }

    public boolean canShowFeed() {
        return true;
    }

    public boolean supportsSecureFlag() {
        return true;
    }

    public boolean selectPageByTag(String key, String arg) {
        // Fails when there is no pager or it has no pages yet.
        if (tabPager == null || tabPager.getPageSize() == 0) {
            return false;
        }
        // A position of -1 means no module has this key, and the current page is left unchanged.
        int position = tabPager.getModulePosition(key);
        if (position != -1) {
            tabPager.setCurPage(position);
            return true;
        }
        return false;
    }

    public boolean hasPendingReward() {
        // Default hook that skips loading the withdraw list on resume.
        return false;
    }

    /**
     * Tab 点击次数达到配置间隔时调用，供子类覆盖
     */
    public void onTabClickLimitReached() {
    }

}
