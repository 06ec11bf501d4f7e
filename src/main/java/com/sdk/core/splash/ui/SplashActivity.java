/*
 * Runs the launch screen: it shows a timed progress bar while the SDK initialises, retries on
 * timeout, then hands off to splash-ad display and closes when the splash flow reports it is
 * finished. Control starts in onCreate, then goes through checkPrivacy and startLoading. The load
 * outcome comes back through notifyLoadResult, which moves to the UI thread and either starts the
 * splash flow or falls back to the WeChat login button. The progress animator's end listener
 * drives automatic retries through the shared loadResult, animationCancel, pendingLoad and
 * loadCount fields. Subclasses supply the orientation and the onStartLoading, onLoadComplete and
 * onLoginSucceeded hooks.
 */
package com.sdk.core.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.client.main.AppResources;
import app.client.core.sdk.SdkManager;
import ads.sdk.core.splash.PrivacyActivity;
import ads.sdk.core.splash.SplashConfig;
import ads.sdk.core.splash.SplashManager;

import java.lang.ref.WeakReference;
import java.util.Locale;

import callback.SplashListener;

import app.ui.ApplicationInitializer;
import app.ui.StatusBarHelper;
import app.ui.ToastUtils2;

import analytics.AppHelper;

import sdk.init.ResultListener;
import sdk.init.AppConfig;

import wxlogin.WxLoginCallback;

import ad.mediation.SplashAdLoader;

import ad.init.AdSdkManager;

import wechat.WxApiFactory;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SplashActivity extends FragmentActivity {
    /**
     * Static flag that is true from onCreate until onDestroy of the most recent instance.
     */
    public static boolean sIsAlive;
    public final String TAG = "QfqSplashActivity";
    public ViewGroup splashContainer;
    public String splashCode;
    /**
     * Weak handle passed to the splash and privacy helpers in place of a direct reference to this
     * activity.
     */
    public WeakReference<FragmentActivity> activityRef;
    /**
     * Set once a successful load result arrives; after that, a progress timeout no longer triggers
     * a retry or the failure tip.
     */
    private boolean loadResult;
    private ImageView wxLoginBtn;
    private ProgressBar progressBtn;
    private TextView progressTv;
    private TextView textView;
    private View progressLayout;
    /**
     * Set by the animator's cancel callback, so an end event that follows a cancel is not treated
     * as a timeout.
     */
    private boolean animationCancel;
    /**
     * Set by the retry tap so that the next startLoading re-runs SDK init even though loadCount
     * was reset to 0.
     */
    private boolean pendingLoad;

    private SplashAdLoader splashHelper;
    /**
     * Number of automatic retries already made; it is compared with the configured retry limit and
     * reset to 0 when the failure tip is shown.
     */
    private int loadCount;
    public ValueAnimator loginProgress;

    /**
     * Created and registered with SdkManager only once per activity, on the first startLoading
     * call.
     */
    private ResultListener wxLoginCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
        // getRequestedOrientation is abstract here, so this applies the orientation chosen by the
        // subclass.
        setRequestedOrientation(getRequestedOrientation());
        sIsAlive = true;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(getLayoutId());
        activityRef = new WeakReference<FragmentActivity>(this);
        bindViews();

        // A missing or empty "code" extra falls back to "splash", which is the only code that
        // shows the progress bar and keeps the container padding.
        splashCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(splashCode)) {
            splashCode = "splash";
        }

        splashHelper = new SplashAdLoader();
        // Loading starts only if the privacy helper returns true; otherwise nothing further
        // happens here.
        checkPrivacy();
    }

    /**
     * Left empty, and onKeyDown also consumes BACK, so the user cannot leave the splash screen
     * with the back key.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // Cancels the progress animator so its end listener cannot start a retry after the
        // activity is gone.
        sIsAlive = false;
        hideProgress();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public int getLayoutId() {
        return AppResources.layout.activity_qfq_splash;
    }

    public void bindViews() {
        splashContainer = (ViewGroup) findViewById(AppResources.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressLayout = findViewById(AppResources.id.ll_progress_container);
        progressBtn = (ProgressBar) findViewById(AppResources.id.pb_splash);
        progressTv = (TextView) findViewById(AppResources.id.tv_status);
        initViews();

        // The app-name text and the top image are toggled in opposite directions by the same
        // config flag, so exactly one of them is visible; with no config, both keep their layout
        // defaults.
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config != null) {
            textView = (TextView) findViewById(AppResources.id.tv_app_name);
            if (textView != null) {
                textView.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }

            ImageView iv = (ImageView) findViewById(AppResources.id.iv_splash_top);
            if (iv != null) {
                iv.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    public void checkPrivacy() {
        if (PrivacyActivity.showIfNeeded(activityRef.get())) {
            startLoading(false);
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "启动页展示")
                    .send();
        }
    }

    public void startSplashFlow() {
        // For any code other than "splash", the bottom padding is cleared; the ad screen below is
        // then told whether that padding is zero.
        if (!"splash".equals(splashCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }

        // onFinish closes this screen with a fade, and onNotify only hides the progress bar and
        // shows the user tag.
        SplashManager.getInstance().addListener(new SplashListener() {
            @Override
            public void onFinish(int type) {
                showUserName();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onNotify(String type, String errorCode, String errorMsg) {
                hideProgress();
                showUserName();
            }
        });

        // Loader outcomes are turned into SplashManager.finishSplash calls (4 on dismiss, 2 on
        // failure), which in turn reach the onFinish listener above.
        splashHelper.setListener(new SplashAdLoader.Callback() {
            @Override
            public void onDismiss() {
                SplashManager.getInstance().finishSplash(4);
            }

            @Override
            public void onShown(boolean isBackup) {
                String msg = "AppCompatSplashHelper onLoadSuccess isBackup:" + isBackup;
                // The last two flags passed on are whether the container has no bottom padding and
                // whether the backup ad was used.
                ads.sdk.core.splash.SplashActivity.start(activityRef.get(), splashCode, splashContainer.getPaddingBottom() == 0, isBackup);
            }

            @Override
            public void onFailure(String message) {
                String msg = "AppCompatSplashHelper onLoadError:" + message;
                SplashManager.getInstance().finishSplash(2);
            }
        });

        SplashConfig config = SplashManager.getInstance().getConfig();
        // The SplashManager path is used when the config asks for the original logic or when the
        // ad SDK already holds media or reward settings; otherwise the mediation loader fetches
        // the ad with the manager's timeout.
        if ((config != null && config.isOriginalLogicLoadSplash()) || AdSdkManager.getInstance().getMediaInfo() != null || AdSdkManager.getInstance().getRewardSettings() != null) {
            SplashManager.getInstance().showSplashWithCode(activityRef.get(), splashContainer, splashCode, !"splash".equals(splashCode));
        } else {
            splashHelper.load(activityRef.get(), splashCode, SplashManager.getInstance().getLoadTimeout());
        }
    }

    public void startLoading(final boolean isRetry) {
        // Only the default "splash" code shows the progress animation; other codes just flash the
        // user tag.
        if ("splash".equals(splashCode)) {
            startProgressAnimation();
        } else {
            showUserName();
        }

        if (wxLoginCallback == null) {
            wxLoginCallback = new WxLoginCallback(this);
            SdkManager.getInstance().addCallback(wxLoginCallback);
        }

        // A retry, whether automatic (loadCount > 0) or from the retry tap (pendingLoad), always
        // re-runs SDK init, while a first load runs it only when SdkManager reports no valid
        // state.
        if (pendingLoad || loadCount > 0) {
            pendingLoad = false;
            SdkManager.getInstance().initSdk(getApplication());
        } else {
            if (!SdkManager.getInstance().isStateValid()) {
                SdkManager.getInstance().initSdk(getApplication());
            }
        }
        onStartLoading();
    }

    public void restartSplashFlow() {
        startSplashFlow();
    }

    public void notifyLoadResult(boolean result) {
        postLoadResult(result);
    }

    private void postLoadResult(final boolean result) {
        String msg = "splash callback result:" + result;
        // The result may arrive off the main thread, and onLoadResult touches views, so it is
        // posted to the UI thread.
        runOnUiThread(() -> onLoadResult(result));
    }

    private void onWxLoginClick(final boolean isCrop, final CheckBox checkBox, View view) {
        // State 2 is the value this method sets below before starting a login, so a repeated tap
        // during a login is ignored.
        if (SdkManager.getInstance().getInitState() == 2) {
            return;
        }
        QfqStatistics.create("wechatLogin")
                .params("login_state", "登陆点击")
                .send();
        // The agreement box is required only when the privacy check is active and the box exists
        // in the layout; otherwise the tap counts as accepted.
        boolean isChecked = !isCrop || checkBox == null || checkBox.isChecked();
        if (!isChecked) {
            ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,未勾选同意协议")
                    .send();
            return;
        }
        // The state is set before the app ID, WeChat API and logout checks, so those checks run
        // with state 2 already set.
        SdkManager.getInstance().setState((byte) 2);
        if (TextUtils.isEmpty(SdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            SdkManager.getInstance().onInitFailed("未绑定微信APPId");
            ToastUtils2.showShortToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,缺少APPID")
                    .send();
            return;
        }
        if (WxApiFactory.createApi(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            SdkManager.getInstance().onInitFailed("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,没有微信")
                    .send();
            return;
        }
        boolean turnOffLogin = QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false);
        if (turnOffLogin) {
            ToastUtils2.showShortToast(getApplicationContext(), getResources().getString(AppResources.string.qfq_logout));
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,账户已注销")
                    .send();
            return;
        }

        // Once all checks pass, the button is hidden and the WeChat API is registered, and the
        // progress bar runs unless it is already animating.
        wxLoginBtn.clearAnimation();
        wxLoginBtn.invalidate();
        wxLoginBtn.setVisibility(View.GONE);
        WxApiFactory.register(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()));
        if (loginProgress == null || !loginProgress.isRunning()) {
            startProgressAnimation();
        }
    }

    public String getDefaultErrorTips() {
        return "加载失败，点击重试";
    }

    private void startProgressAnimation() {
        if (null != loginProgress) {
            loginProgress.cancel();
            loginProgress = null;
        }
        // Cancelling the old animator fires its cancel callback, which sets animationCancel; that
        // flag is cleared only after the new animator has started.
        loginProgress = ValueAnimator.ofInt(1, 99);
        final SplashConfig config = SplashManager.getInstance().getConfig();

        final long duration;
        // The configured timeout is used when positive; otherwise the bar takes 15000 ms to go
        // from 1 to 99.
        if (config != null && config.getLoadSplashTimeout() > 0) {
            duration = config.getLoadSplashTimeout();
        } else {
            duration = 15 * 1000;
        }
        progressLayout.setVisibility(View.VISIBLE);
        loginProgress.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                progressBtn.setProgress(value);

                String tip;
                // While SdkManager reports a valid state, the tip shows WeChat-login progress;
                // otherwise it shows the first-load or retry text.
                if (SdkManager.getInstance().isStateValid()) {
                    tip = String.format("微信登录中…%d%%", value);
                } else {
                    if (loadCount <= 0) {
                        // A null config or a configured tip whose format does not fit the
                        // arguments throws, and the catch falls back to the built-in text with the
                        // same arguments.
                        try {
                            tip = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips(), value);
                        } catch (Exception e) {
                            tip = String.format(Locale.getDefault(), "正在加载资源…%d%%", value);
                        }
                    } else {
                        try {
                            // The retry tip takes two arguments in order: the retry number
                            // (loadCount) and then the percentage.
                            tip = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips(), loadCount, value);
                        } catch (Exception e) {
                            tip = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", loadCount, value);
                        }
                    }
                }
                progressTv.setText(tip);
            }
        });

        loginProgress.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // An end event after a cancel, or after a successful load, does nothing unless
                // SdkManager reports a valid state, in which case showLoginFailed decides.
                if (SdkManager.getInstance().isStateValid()) {
                    showLoginFailed();
                } else if (!animationCancel && !loadResult) {
                    // Retry automatically until the configured limit, then show the error tip
                    if (config != null && loadCount < config.getAutoRetryTimes()) {
                        // Example with autoRetryTimes 2: the first timeout sets loadCount to 1 and
                        // retries, the second sets it to 2 and retries, and the third finds 2 < 2
                        // false and shows the failure tip, so the bar runs three times in all.
                        loadCount++;
                        startLoading(true);
                    } else {
                        showLoadFailed();
                        // Resetting the count means a later retry tap shows the first-load tip
                        // again; pendingLoad is what still forces SDK init on that tap.
                        loadCount = 0;
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancel = true;
            }
        });

        loginProgress.setInterpolator(new AccelerateDecelerateInterpolator());
        loginProgress.setDuration(duration);
        AnimationUtil.fixDurationScale();
        loginProgress.start();
        animationCancel = false;
    }

    public void hideProgress() {
        // Cancelling first triggers the cancel callback, so the end listener will not retry; the
        // layout is then hidden even if no animator exists.
        if (loginProgress != null && loginProgress.isRunning()) {
            loginProgress.cancel();
        }
        progressLayout.setVisibility(View.GONE);
    }

    private void onLoadResult(boolean result) {
        if (result) {
            loadResult = true;
            // On success the subclass decides, through shouldRestartFlow, whether to use
            // restartSplashFlow; both paths run the same flow unless overridden.
            if (shouldRestartFlow()) {
                restartSplashFlow();
            } else {
                startSplashFlow();
            }

            SdkManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            // On failure, the login button is shown only when SdkManager reports a valid state,
            // and the login-failed tip is added only in init state 3.
            if (wxLoginBtn != null) {
                if (SdkManager.getInstance().isStateValid()) {
                    hideProgress();
                    if (3 == SdkManager.getInstance().getInitState()) {
                        showLoginFailed();
                    }
                    wxLoginBtn.setVisibility(View.VISIBLE);
                } else {
                    wxLoginBtn.setVisibility(View.GONE);
                }
            }
        }

        // The subclass hook runs after either branch, once the views have been updated.
        onLoadComplete(result);
    }

    public boolean shouldRestartFlow() {
        return false;
    }

    public abstract void onLoadComplete(boolean result);

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String msg = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";

        // For request 70, a cancelled result exits the app and an OK result initialises the
        // application before calling the subclass login hook; any other result code is ignored.
        if (requestCode == 70) {
            msg += "resultCode=" + resultCode + "]";
            if (resultCode == Activity.RESULT_CANCELED) {
                exitApp();
            } else {
                if (resultCode == Activity.RESULT_OK) {
                    ApplicationInitializer.init(getApplication());

                    onLoginSucceeded();
                }
            }
        }
    }

    /***
     *  退出app
     */
    private void exitApp() {
        // Sends an "EXIT_APP" broadcast for any receivers listening for that action, then closes
        // this screen.
        Intent pushIntent = new Intent("EXIT_APP");
        sendBroadcast(pushIntent);
        finish();
    }

    public void showUserName() {
        AppConfig config = SdkManager.getInstance().getAppConfig();
        // The tag is shown only when the app config reports the Td flag and a device token exists;
        // it reads "【token + turn count】" and hides itself after 500 ms.
        if (config != null && config.isTdInited()) {
            String cookie = AppHelper.getDeviceToken();
            if (TextUtils.isEmpty(cookie)) {
                return;
            }

            final TextView userTv = (TextView) findViewById(AppResources.id.tv_user);
            userTv.setVisibility(View.VISIBLE);
            userTv.setText(QfqStringUtil.format("【%s + %d】", cookie, AppHelper.getTurnCount()));
            userTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    userTv.setVisibility(View.GONE);
                }
            }, 500);
        }
    }

    public boolean needsPrivacyCheck() {
        // The check is active only when the UMENG_CHANNEL metadata is "0" and the app config's
        // ready flag is set.
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                && SdkManager.getInstance().getAppConfig().isReadyFlag();
    }

    private void initViews() {
        wxLoginBtn = (ImageView) findViewById(AppResources.id.btn_wx_login);

        // Computed before the one-time preference below can set the ready flag, so that preference
        // affects the padding on this launch but not the checkbox.
        boolean needsPrivacyCheck = needsPrivacyCheck();
        final CheckBox cb = (CheckBox) findViewById(AppResources.id.cb_privacy);
        if (needsPrivacyCheck && cb != null) {
            cb.setVisibility(View.VISIBLE);
        }

        if (wxLoginBtn != null) {
            wxLoginBtn.setOnClickListener(v -> onWxLoginClick(needsPrivacyCheck, cb, v));
        }

        // One-time preference: if present, it sets the ready flag and is removed at once, so it
        // applies to a single launch.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            SdkManager.getInstance().getAppConfig().setReady(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }

        // With the ready flag set, padding is removed from both the top image and the splash
        // container.
        if (SdkManager.getInstance().getAppConfig().isReadyFlag()) {
            findViewById(AppResources.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(AppResources.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    private void showLoadFailed() {
        if (loginProgress != null && loginProgress.isRunning()) {
            loginProgress.cancel();
        }

        SplashConfig config = SplashManager.getInstance().getConfig();
        // The error tip comes from the config when it is non-empty; otherwise getDefaultErrorTips
        // supplies it, which subclasses may override.
        String loadSplashErrorTips = config != null ? config.getLoadSplashErrorTips() : null;
        if (TextUtils.isEmpty(loadSplashErrorTips)) {
            loadSplashErrorTips = getDefaultErrorTips();
        }

        progressTv.setVisibility(View.VISIBLE);
        progressTv.setText(loadSplashErrorTips);
        // The progress area itself becomes the retry button until it is tapped.
        progressLayout.setOnClickListener(view -> onRetryClick(view));
    }

    private void onRetryClick(View view) {
        // The listener is removed before retrying, so one failure tip allows only one retry tap.
        progressLayout.setOnClickListener(null);
        pendingLoad = true;
        startLoading(true);
    }

    private void showLoginFailed() {
        // Acts only in init state 3, so the end-listener and load-result callers can call it
        // without checking the state first.
        if (SdkManager.getInstance().getInitState() != 3) {
            return;
        }
        if (loginProgress != null && loginProgress.isRunning()) {
            loginProgress.cancel();
        }

        // The bar is filled to 100 to show that the attempt is over, but no retry listener is
        // attached here.
        progressBtn.setProgress(100);
        progressTv.setVisibility(View.VISIBLE);
        progressTv.setText("微信登录失败, 点击重试");
        progressLayout.setVisibility(View.VISIBLE);
    }

    public abstract void onStartLoading();

    public abstract void onLoginSucceeded();

    /**
     * Redeclared abstract so that each subclass must supply the orientation that onCreate applies.
     */
    @Override
    public abstract int getRequestedOrientation();

}
