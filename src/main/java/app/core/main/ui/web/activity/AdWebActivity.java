/*
 * Hosts a web page in a WebView and links it to native code. A JS bridge registered in
 * addJsInterfaces lets the page name a callback; from then on each battery reading from
 * SystemManager is formatted into a javascript: URL and run through evaluateJs. Readings that
 * arrive while the activity is paused wait in pendingAd and are sent in onResume. showAdView and
 * closeAd add and remove two ad views under one lock, and a shown ad's measured size is reported
 * back to the page. While isJsBackEnabled is set, back navigation is handed to the page's
 * onBack().
 */
package app.core.main.ui.web.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.client.main.web.WebPageActivity;

import app.core.main.ad.view.FeedAdView;
import app.core.main.ad.view.BannerAdView;
import app.core.main.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

import account.AccountManager;

import ads.adapter.SplashAdController;
import ads.adapter.RewardAdController;

import notifier.AdNotifier;

import app.system.SystemManager;

import bridge.EventQueue;

import app.battery.BatteryInfo;
import app.battery.BatteryListener;

import model.StringDecoder;

/**
 * 广告Web页
 */
public class AdWebActivity extends WebPageActivity {
    /**
     * js 传入的回调方法名，native 调用 js 时使用
     */
    private String callbackName;
    /**
     * 页面不可见时暂存的电池信息
     */
    private BatteryInfo pendingAd;
    /**
     * The single listener this activity keeps on SystemManager; it is replaced on each bridge
     * callback and removed in onDestroy.
     */
    private BatteryListener batteryListener;
    /**
     * True between onResume and onPause; pushAdPosition only runs JS while this is true.
     */
    public boolean isResumed = false;
    /**
     * 标记是否启用了 js 返回
     */
    public boolean isJsBackEnabled = false;
    /**
     * 加载广告view的锁
     */
    private Object lock = new Object();

    /**
     * Set in onCreate; its referent is the context passed to each new ad view.
     */
    public WeakReference<AdWebActivity> activityRef;

    /**
     * Activity是否正在结束或已销毁
     */
    public boolean isActivityGone() {
        // True as soon as finish() has been called, not only after destruction.
        return isFinishing() || isDestroyed();
    }
    /**
     * Bound to the main looper in onCreate; onDestroy drops everything still queued on it.
     */
    public Handler mainHandler;
    /**
     * Holds the view created for ad type "banner", declared as FeedAdView.
     */
    private FeedAdView bannerAdView;
    /**
     * Holds the view created for ad type "feed", declared as BannerAdView.
     */
    private BannerAdView feedAdView;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so both already exist if anything run during the base creation
        // uses them.
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);

        WebView webView = getWebView();
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    /**
     * 系统字体缩放不等于1.0时使用默认配置，避免webView字体显示不正确
     */
    @Override
    public Resources getResources() {
        Resources resources = null;
        // With any system font scale other than 1.0 (for example 1.3), resources come from a
        // default Configuration whose fontScale is 1.0, so the page's text ignores the system
        // setting.
        if (super.getResources().getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources = createConfigurationContext(configuration).getResources();
        } else {
            resources = super.getResources();
        }
        return resources;
    }

    @Override
    public void onBackPressed() {
        if (isJsBackEnabled()) {
            // The page's onBack() decides what back does; the activity stays open.
            evaluateJs("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the references that the singletons hold to this activity and its listener.
        AccountManager.getInstance().unregister(this);
        SystemManager.getInstance().removeListener(batteryListener);
        if (mainHandler != null) {
            // A null token clears every pending callback and message, so nothing posted earlier
            // runs after destruction.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while JS back is on, so the default key handling cannot finish the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && isJsBackEnabled()) {
            evaluateJs("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();

        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        isResumed = true;

        // Sends the reading that was held while paused; pushAdPosition then clears it.
        if (pendingAd != null) {
            pushAdPosition(pendingAd);
        }
    }

    /**
     * 执行js
     *
     * @param jsUrl like "javascript:method()"
     */
    public void evaluateJs(String jsUrl) {
        // Null, empty or non-javascript: strings are ignored silently.
        if (!TextUtils.isEmpty(jsUrl) && jsUrl.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (webView != null) {
                // Posting queues loadUrl on the WebView's own thread, so callers on bridge or
                // listener threads can use this.
                webView.post(() -> webView.loadUrl(jsUrl));
            }
        }
    }

    public boolean isJsBackEnabled() {
        return isJsBackEnabled;
    }

    /**
     * 把电池信息传给 js 回调，页面未恢复时先暂存
     */
    private void pushAdPosition(BatteryInfo ad) {
        // While paused, only the latest reading is kept; each new one overwrites the last.
        if (!isResumed) {
            pendingAd = ad;
            return;
        }

        pendingAd = null;

        // Locale.US keeps '.' as the decimal mark. Example: callback "cb" with values 2, 250,
        // 4200, 0.85, 1, "Li-ion", 4000, -350 gives
        // javascript:cb(2,250,4200,0.850000,1,"Li-ion",4000,-350.0). The listener is only added in
        // onCallback, so callbackName is set by the time this runs.
        String js = String.format(Locale.US,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName, ad.getHealth(), ad.getTemperature(), ad.getVoltage(),
                ad.getLevel(), ad.getStatus(), ad.getTechnology(), ad.getCapacity(),
                ad.getCurrent());

        evaluateJs(js);
    }

    /**
     * 添加JS桥接
     */
    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Each time the page triggers this notifier's onCallback, the name is stored and the
        // battery listener is swapped.
        getWebView().addJavascriptInterface(new EventQueue(this, new AdNotifier() {
            @Override
            public void onCallback(String callbackName) {
                AdWebActivity.this.callbackName = callbackName;

                SystemManager systemManager = SystemManager.getInstance();
                // The old listener is removed before the new one is added, so repeated callbacks
                // do not stack listeners.
                systemManager.removeListener(batteryListener);
                batteryListener = ad -> pushAdPosition(ad);
                systemManager.addListener(batteryListener);
            }
        }), "QFQ_SYSTEM");
    }

    /**
     * Takes the page's ad views (feed and banner) away.
     */
    public void closeAd() {
        // Shares the lock with showAdView, so removing and adding views cannot interleave.
        synchronized (lock) {
            if (feedAdView != null && feedAdView.getParent() instanceof ViewGroup) {
                ((ViewGroup) feedAdView.getParent()).removeView(feedAdView);
            }
            if (bannerAdView != null && bannerAdView.getParent() instanceof ViewGroup) {
                ((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
            }
            feedAdView = null;
            bannerAdView = null;
        }
    }

    public void showAdView(StringDecoder ad) {
        synchronized (lock) {
            // Ad views go into R.id.root when the layout has one; otherwise into the first
            // ViewGroup under content.
            ViewGroup rootView = (ViewGroup) findViewById(R.id.root);
            //找不到 root 时取 content 的第一个子 ViewGroup
            if (rootView == null) {
                ViewGroup rootFrameLayout = (ViewGroup) findViewById(android.R.id.content);
                //获得子view数量
                if (rootFrameLayout.getChildCount() > 0) {
                    View childView = rootFrameLayout.getChildAt(0);
                    if (childView instanceof ViewGroup) {
                        rootView = (ViewGroup) childView;
                    }
                }
            }
            //如果正文的布局还是为空,直接结束
            if (rootView == null) {
                return;
            }
            // Types other than "feed" and "banner" do nothing. Each case first removes its
            // previous view, so root holds at most one view per type; with hidden set, the old
            // view is only removed.
            switch (ad.type) {
                case "feed":
                    if (feedAdView != null) {
                        rootView.removeView(feedAdView);
                        feedAdView = null;
                    }
                    //feed 广告
                    if (!ad.hidden) {
                        feedAdView = new BannerAdView(activityRef.get(), ad);
                        feedAdView.setListen(new SplashAdController.SplashAdListener() {
                            @Override
                            public void onAdShow() {
                                // Posting moves the size read to a later message on the view's
                                // queue, which gives layout a chance to run first.
                                feedAdView.post(() -> reportPosition(ad));
                            }

                            private void reportPosition(StringDecoder ad) {
                                ad.setSize(feedAdView.getWidth(), feedAdView.getHeight());
                                // The page receives the ad description with its new width and
                                // height through loadAdvertViewInPosOnBack.
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                        });
                        rootView.addView(feedAdView);
                    }
                    break;
                case "banner":
                    //banner 广告
                    if (bannerAdView != null) {
                        rootView.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    if (!ad.hidden) {

                        // Same flow as "feed", but with a reward listener in which only onAdShow
                        // acts.
                        bannerAdView = new FeedAdView(activityRef.get(), ad);
                        bannerAdView.setListen(new RewardAdController.RewardAdListener2() {
                            @Override
                            public void onAdShow() {
                                bannerAdView.post(() -> reportPosition(ad));
                            }

                            private void reportPosition(StringDecoder ad) {
                                ad.setSize(bannerAdView.getWidth(), bannerAdView.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onRewardEarned() {

                            }
                        });
                        rootView.addView(bannerAdView);
                    }
                    break;
            }
        }
    }

    /**
     * 激活js的后退功能
     */
    public void enableJsBack() {
        isJsBackEnabled = true;
    }

    /**
     * 取消js的后退功能
     * 关闭js的功能后，执行一次后退操作
     */
    public void disableJsBack() {
        // With the flag cleared, onBackPressed takes the default path, so this call runs one
        // ordinary back step.
        isJsBackEnabled = false;
        onBackPressed();
    }
}
