/*
 * Shows a square dialog whose WebView loads the captcha URL from the SDK ad config. A WebBridge
 * handler routes page requests to a JsBridge object, which lets the page make HTTP calls and
 * report load completion and results. Outcomes go to a static callback stored by start. A success
 * closes the dialog at once. Each failure increments attemptCount, and the dialog closes with a
 * failure callback once attemptCount reaches maxAttempts. Each page load starts a 5 second
 * main-thread timer that shows the refresh container unless the page calls onPageLoaded first.
 * Links off the captcha origin open in an external app, and the back key is ignored.
 */
package com.adsdk.core.ad.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import com.adsdk.core.AppResources;
import app.ad.model.AdConfigResult;

import app.util3.ScreenUtil;

import codec.StringDecoder;

import ad.init.AdSdkManager;

import analytics.SensorsHelper;
import app.api.ApiClient;

import app.bridge.JsMethodInvoker;
import app.bridge.WebBridge;
import app.bridge.ResponseCallback;

/**
 * 验证码弹窗
 * 使用 WebView 加载验证码 H5 页面，H5 可通过 JsBridge 调用服务端接口
 * <p>
 * 启动参数：
 * - maxAttempts: 最大尝试次数
 * <p>
 * 结果回调：
 * - onResult(boolean success, String code): 验证结果
 */
public class CaptchaActivity extends AppCompatActivity {

    /**
     * Used by startWithDefaultAttempts, and as the fallback when the Intent lacks the attempts
     * extra.
     */
    private static final int DEFAULT_ATTEMPTS = 3;
    private static final String EXTRA_ATTEMPTS = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 验证码结果回调
    public interface CaptchaCallback {
        void onResult(boolean success, String code);
    }

    /**
     * Static, so every instance shares one callback. Each call to start replaces it, so a second
     * launch before the first finishes also redirects the first dialog's result.
     */
    private static CaptchaCallback callback;

    private View refreshContainer;
    private WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one Runnable instance so that hideLoading's removeCallbacks can cancel the pending
     * posts of it.
     */
    private final Runnable showContainerTask = this::showContainer;
    /**
     * Counts failed results; compared against maxAttempts in onAttemptFailed.
     */
    private int attemptCount;
    private int maxAttempts;

    // WebBridge实例
    private WebBridge bridge;

    /**
     * 便捷启动方法（默认3次尝试）
     */
    public static void startWithDefaultAttempts(Context context, CaptchaCallback callback) {
        start(context, DEFAULT_ATTEMPTS, callback);
    }

    /**
     * 启动验证码弹窗
     *
     * @param context     上下文
     * @param maxAttempts 最大尝试次数
     * @param callback    结果回调
     */
    public static void start(Context context, int maxAttempts, CaptchaCallback callback) {
        // A null context returns without storing the callback or starting anything.
        if (context == null) return;
        CaptchaActivity.callback = callback;
        Intent intent = new Intent(context, CaptchaActivity.class);

        intent.putExtra(EXTRA_ATTEMPTS, maxAttempts);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish with 0, 0 so the exit has no animation, matching the
        // NO_ANIMATION flag used at launch.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_captch_dialog);

        // Must run after setContentView, because it looks up the root view to resize it.
        adjustLayoutSize();
        Intent intent = getIntent();
        if (intent != null) {
            // Without an Intent maxAttempts stays 0, so the first failure ends the dialog.
            maxAttempts = intent.getIntExtra(EXTRA_ATTEMPTS, DEFAULT_ATTEMPTS);
        }
        // The refresh container is both the view the timer reveals and the click target that
        // reloads the page.
        View root = refreshContainer = findViewById(AppResources.id.refresh_container);
        root.setOnClickListener(v -> onRefreshClicked(v));

        webView = findViewById(AppResources.id.web_view);

        // 初始化WebBridge
        bridge = new WebBridge(this, webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same-origin URLs load inside the WebView and all others go to an external app.
                // Returning true tells the WebView the navigation was handled here.
                if (isCaptchaOrigin(url)) {
                    view.loadUrl(url);
                } else {
                    openExternally(url);
                }
                return true;
            }
        });
        // 注册JS通信处理
        bridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this::handleJsRequest);
        reportOpened();
        // 加载验证码页面，失败则直接按验证失败处理（回调失败并关闭）
        if (!loadCaptchaPage()) {
            // Setting attemptCount to the limit makes the increment in onAttemptFailed pass it at
            // once. For example, with maxAttempts 3 the count goes from 3 to 4, which is at least
            // 3, so the failure callback fires and the dialog closes.
            attemptCount = maxAttempts;
            onAttemptFailed();
        }
    }

    // ==================== JS 通信 ====================

    /**
     * 处理 JS 请求
     */
    private void handleJsRequest(Map data, ResponseCallback callback) {
        // 使用SDK统一的JS方法调用器
        JsMethodInvoker.invokeJsMethod(new JsBridge(this), data, callback);
    }


    /**
     * 验证码结果回调（供 H5 调用）
     */
    public void onCaptchaResult(boolean success, String code) {
        // JavascriptInterface methods run on a WebView background thread, so the result is posted
        // to the main handler before the callback runs and finish is called.
        mainHandler.post(() -> finishWithResult(success, code));
    }

    /**
     * 处理结果并关闭弹窗
     */
    private void finishWithResult(boolean success, String code) {
        // Only a success reports the code. A failure goes to onAttemptFailed, which does not
        // reload the page.
        if (success) {
            reportResult(true, code);
            if (callback != null) {
                callback.onResult(true, code);
            }
            finish();
        } else {
            onAttemptFailed();
        }
    }

    /**
     * 验证失败，检查是否继续尝试
     */
    private void onAttemptFailed() {
        attemptCount++;
        // With maxAttempts 3, the first and second failures leave the dialog open, and the third
        // calls onResult(false, null) and finishes.
        if (attemptCount >= maxAttempts) {
            // 达到最大次数，返回失败
            reportResult(false, null);
            if (callback != null) {
                callback.onResult(false, null);
            }
            finish();
        }
        // 否则继续允许尝试
    }

    /**
     * 处理刷新点击
     */
    private void onRefreshClicked(View view) {
        reloadCaptcha();
    }

    /**
     * 重新加载验证码页面
     */
    private void reloadCaptcha() {
        // The return value is ignored here. loadCaptchaPage already posts showContainerTask on
        // success, so a second post is queued below. hideLoading's removeCallbacks clears both,
        // and if the load failed, only this post later reveals the refresh button.
        loadCaptchaPage();
        // 隐藏刷新按钮，开始5s计时，如果5s内收不到JS回调则认为页面加载失败，显示刷新按钮
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        mainHandler.postDelayed(showContainerTask, 5000L);
    }

    /**
     * 隐藏loading，页面已加载完毕
     */
    public void hideLoading() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        // removeCallbacks drops every pending post of showContainerTask, not just the latest one.
        mainHandler.removeCallbacks(showContainerTask);
    }

    /**
     * 加载验证码 H5 页面
     */
    private boolean loadCaptchaPage() {
        AdConfigResult.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            // A missing config, an empty URL or a missing WebView returns false without loading
            // anything or starting the timer.
            String filePath = config.getCaptchaUrl();
            if (!TextUtils.isEmpty(filePath) && webView != null) {
                webView.loadUrl(filePath);
                // 开始5s倒计时，如果5秒仍未收到回调则认为页面加载失败
                mainHandler.postDelayed(showContainerTask, 5000);
                return true;
            }
        }
        return false;
    }

    // ==================== 私有方法 ====================

    /**
     * 判断地址是否与验证码页面同源
     */
    private boolean isCaptchaOrigin(String url) {
        AdConfigResult.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // A null config counts as a different origin, so every navigation is sent to an external
        // app.
        return config != null && WebBridge.isSameOrigin(url, config.getCaptchaUrl());
    }

    /**
     * 使用系统默认应用打开其它地址
     */
    private void openExternally(String url) {
        // An empty URL is ignored. A failure to start the viewer, such as no app able to handle
        // the URL, is swallowed.
        if (TextUtils.isEmpty(url)) return;
        try {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            startActivity(viewIntent);
        } catch (Exception ignored) {
        }
    }

    /**
     * 显示刷新按钮
     */
    private void showContainer() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 上报验证码弹窗打开事件
     */
    private void reportOpened() {
        JSONObject props = new JSONObject();
        // Tracked with an empty property object.
        SensorsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
    }

    /**
     * 上报验证码结果
     */
    private void reportResult(boolean success, String code) {
        JSONObject props = new JSONObject();
        try {
            // A JSON error is swallowed so the event is still tracked. JSONObject.put with a null
            // value removes the key, so a failure result carries no code property.
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        } catch (Throwable ignored) {
        }
        SensorsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
    }

    /**
     * 禁止返回键关闭弹窗
     */
    @Override
    public void onBackPressed() {
        // 禁止返回键，必须完成验证
    }

    /**
     * JavaScript 交互接口
     * 这些方法由 JS 端按方法名调用
     */
    public static class JsBridge {

        /**
         * A weak reference, so the bridge does not keep the activity alive; calls made after the
         * activity has been collected are ignored.
         */
        private final WeakReference<CaptchaActivity> activityRef;

        public JsBridge(CaptchaActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * 执行 HTTP GET 请求（同步调用）
         */
        @JavascriptInterface
        public String doGet(String url) {
            // Runs the request synchronously on the calling JS thread and returns the response
            // text to the page.
            return ApiClient.getInstance().fetchUrl(url);
        }

        /**
         * 执行 HTTP POST 请求（同步调用）
         */
        @JavascriptInterface
        public String doPost(String url, String jsonBody) {
            return ApiClient.getInstance().sendSync(url, jsonBody);
        }

        /**
         * 通知验证码结果（供 JS 调用）
         */
        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String code) {
            // Forwards through onCaptchaResult so the result is handled on the main thread.
            CaptchaActivity activity = activityRef.get();
            if (activity != null) {
                activity.onCaptchaResult(success, code);
            }
        }

        /**
         * 页面已加载完毕，隐藏 loading UI
         */
        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity activity = activityRef.get();
            if (activity != null) {
                activity.hideLoading();
            }
        }
    }

    // ==================== 布局 ====================

    /**
     * 将弹窗设置为正方形，边长为屏幕宽度减去60dp
     */
    private void adjustLayoutSize() {
        // Example: a 1080 px wide screen at density 3 gives 60 dp as 180 px, so the dialog becomes
        // 900 by 900 px.
        final ViewGroup rootView = findViewById(AppResources.id.root);
        int screenWidth = ScreenUtil.getScreenWidth(this);
        int dialogWidth = screenWidth - ScreenUtil.dpToPx(this, 60.0F);
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        if (params == null) {
            // When the root view has no layout params yet, RelativeLayout params are created, and
            // their size is overwritten just below.
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = dialogWidth;
        params.height = dialogWidth;
        rootView.setLayoutParams(params);
    }


}
