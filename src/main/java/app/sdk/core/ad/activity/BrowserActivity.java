/*
 * Shows a web page in a full-screen WebView. The page URL comes from the launching intent, or from
 * saved state after recreation, along with an optional JSON page configuration that picks the
 * layout, toolbar, status bar style and visible buttons. onCreate reads the arguments, finishes at
 * once when there is no URL, then builds the views and applies the config. It then registers two
 * local broadcast receivers, asks the Analytics cache for content stored under a hex digest of the
 * URL, and only then starts loading the page. The page reaches native code through two JavaScript
 * interfaces and a WebBridge handler that walks the ordered Marker list; native ad events open
 * reward dialogs and schedule a video ad. Leaving goes through exitPage, whose finishing flag
 * makes sure the cache is cleared only once before onDestroy tears down the WebView and receivers.
 */
package app.sdk.core.ad.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.sdk.core.AppResources;
import app.sdk.core.ad.activity.base.BaseActivity;
import com.adsdk.core.ad.activity.dialog.CoinRewardDialog;
import com.adsdk.core.ad.activity.dialog.GiftDialogActivity;
import app.install.webshare.WxShareHelper;
import app.sdk.core.ad.model.PageConfig;
import app.ad.model.WebViewParams;
import ad.reward.model.AdDetail;
import ad.reward.model.AdResponse;
import ad.reward.model.PkgInfo;
import ad.popup.ErrorWebView;

import app.bridge.JsMethodInvoker;
import app.bridge.Marker;
import app.bridge.NetworkBridge;
import app.bridge.ResponseCallback;
import app.bridge.WebBridge;

import callback.ActivityCallbacks;

import codec.StringDecoder;

import analytics.AppHelper;

import graphics.SpinnerDrawable;

import host.HostActivity;

import ad.init.AdSdkManager;

import jsbridge.JsBridge;
import jsbridge.WebJsInterface;

import ad.mediation.Analytics;
import ad.mediation.TextReporter;
import ad.mediation.WeakHandler;

import app.util3.AdUtils;
import app.util3.JsonMapper;
import app.util3.RequestSigner;
import app.util3.ToastUtil;
import app.util3.UsageAccessHelper;

/**
 * 基础Html页面
 * 用于传入地址直接打开
 */
public class BrowserActivity extends BaseActivity implements HostActivity, ActivityCallbacks {

    /**
     * Set to this activity in onCreate; used as the Context for error reporting and the refresh
     * animation.
     */
    private Context context;
    /**
     * Inflated from the layout in initViews and null before that, so onDestroy and onResume check
     * it before use; its errorView child shows network failures.
     */
    private ErrorWebView webView;
    /**
     * Wraps webView: it injects scripts on page start and finish, and routes its registered
     * handler name to dispatchUrlHandlers.
     */
    private WebBridge webViewManager;
    /**
     * Exposed to the page as a JavaScript interface and also used natively to show a video ad
     * after a reward dialog.
     */
    private JsBridge adHelper;
    /**
     * Exposed to the page as a JavaScript interface and shared with both share receivers built in
     * registerReceivers.
     */
    private WebJsInterface jsBridge;
    /**
     * Single-Uri callback set by the openFileChooser overloads; it is used only when
     * filePathCallback is null, and cleared after delivery.
     */
    private ValueCallback<Uri> uploadMessage;
    // js选择文件回调
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Request code for the image picker started in openImagePicker; onActivityResult and
     * handleFileChooserResult both match on it.
     */
    private final static int REQUEST_FILE_CHOOSER = 10000;

    //立即加载的url
    private String pageUrl;
    /**
     * Captured from outgoing request headers in shouldInterceptRequest and sent again as an extra
     * header on same-origin navigations.
     */
    private String referer;
    //pageUrl 的摘要，用作缓存键
    private String url;

    //页面配置
    private PageConfig pageConfig;
    /**
     * applyConfig casts its layout params to FrameLayout.LayoutParams, so both layouts must place
     * it directly inside a FrameLayout.
     */
    private RelativeLayout toolbarLayout;

    //是否已退出页面
    private boolean finishing = false;
    //是否需要重新加载页面
    private boolean needReload = false;

    /**
     * Registered in registerReceivers and unregistered in onDestroy, both through
     * LocalBroadcastManager for this activity.
     */
    private WxShareHelper.DownloadReceiver downloadReceiver;
    /**
     * Registered and unregistered the same way as downloadReceiver, but under a separate action
     * filter.
     */
    private WxShareHelper.WxShareResultReceiver wxShareResultReceiver;

    /**
     * Created lazily the first time the spinner is shown, then reused for every later page load.
     */
    private SpinnerDrawable loadingDrawable;
    //下拉刷新
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Ordered handlers for bridge calls: dispatchUrlHandlers stops at the first one that handles
     * the call. initViews adds NetworkBridge first.
     */
    private final List<Marker> urlHandlers = new ArrayList<>();
    private ImageView backIv;
    private ImageView closeIv;

    private TextView titleTv;
    private ImageView loadingIv;
    private ImageView refreshIv;
    /**
     * Runs delayed work: the video ad after a reward dialog and the five-second hiding of the
     * spinner.
     */
    private WeakHandler handler;

    /**
     * 打开一个纯网页地址
     *
     * @param activity   activity
     * @param pageParams url参数
     */
    public static void startActivity(Activity activity, WebViewParams pageParams) {
        // Builds fixed page settings for a plain web page: portrait, back button only, no refresh
        // or close button, toolbar status 1, and a title of "" when the given title is empty.
        Intent intent = new Intent();
        WebViewParams.Builder builder = new WebViewParams.Builder();
        builder.title(JsonMapper.isEmpty(pageParams.getTitle()) ? "" : pageParams.getTitle())
               .url(pageParams.getUrl())
               .orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
               .hasRefresh(false)
               .hasBack(true)
               .hasClose(false)
               .toolbarStatus(1)
               .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The built params and the raw URL go under two decoded extra keys; readArguments reads
        // the config and the URL back with getStringExtra.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageParams.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here: readArguments must fill pageConfig before setContentLayout chooses a
        // layout, and initViews must run before applyConfig touches the toolbar and buttons.
        super.onCreate(savedInstanceState);
        context = this;
        jsBridge = new WebJsInterface(this);
        adHelper = new JsBridge(this);
        handler = new WeakHandler();
        readArguments(savedInstanceState);
        // Without a URL the activity finishes before any view exists, so webView stays null; this
        // is why onDestroy checks it.
        if (AdUtils.isNullOrEmpty(pageUrl)) {
            finish();
            return;
        }
        //入场动画
        applyTransitionAnim();
        setContentLayout();
        initViews();
        applyConfig(pageConfig);
        // When restored from saved state and AdSdkManager has no token2, finish is requested, but
        // onCreate still goes on to register receivers and load the page.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();
        // loadPage sets up its cache callbacks before loadInitialUrl starts navigation.
        loadPage();
        loadInitialUrl();
    }

    /**
     * Saved state wins over the intent. The config is parsed with Gson only when its string is
     * non-empty; otherwise pageConfig stays null, which selects the layout without a toolbar and
     * makes applyConfig do nothing.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String pageConfigStr;
        if (savedInstanceState != null) {
            pageConfigStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            pageConfigStr = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!AdUtils.isNullOrEmpty(pageConfigStr)) {
            pageConfig = new Gson().fromJson(pageConfigStr, PageConfig.class);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Gson writes a null pageConfig as the text "null", which readArguments later parses back
        // to null.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageUrl);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the picker, the array callback is preferred. Otherwise the single-Uri callback gets
        // the picked Uri, or null when the result is not RESULT_OK or carries no data.
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            // Request code 17 runs the stored PkgInfo through setShareHandler again, which repeats
            // the UsageAccessHelper query.
            setShareHandler(shareHandler);
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent and its JavaScript disabled before destroy,
            // so no callbacks reach a destroyed view.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        // Clears the cache here only when exitPage has not already done so, for example when the
        // activity is destroyed without passing through exitPage.
        if (!finishing) {
            clearCache();
        }
        super.onDestroy();
        // isFinishing separates a real close from a recreation, so onClosed fires only when the
        // page is truly leaving.
        if (isFinishing() && AppHelper.getCallback() != null) {
            AppHelper.getCallback().onClosed();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back action exits directly, without walking the WebView history.
        exitPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only with button info does back get custom handling, in this order: the intercept script
        // first, then WebView history, then exit with animation. Without button info, super
        // handles the key.
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                exitPage();
                exitAnimation();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // needReload is set by reloadPage and not reset anywhere in this class, so every
            // resume after the first reloadPage loads the decoded script URL again.
            if (needReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onWebReady() {
        TextReporter.reportEmpty(webView);
    }


    public WebView getWebView() {
        return webView;
    }

    @Override
    public void evaluateScript(String fun, int requestCode) {
        // Builds a javascript URL from a decoded prefix, the function name, the request code and a
        // decoded suffix. Loading it is posted to the UI thread, because the WebView must be used
        // there.
        final String js = StringDecoder.decode(new byte[]{}, new byte[]{}) + fun + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(js);
            }
        });
    }

    @Override
    public void refreshWebView() {
        TextReporter.reportDefault(webView);
    }

    @Override
    public void onNativeCallback(final boolean success, final String data) {
        TextReporter.reportFlag(webView, success, data);
    }

    public void addUrlHandler(Marker marker) {
        // Duplicates are skipped by equals, so registering the same Marker twice keeps its first
        // place in the dispatch order.
        if (!urlHandlers.contains(marker)) {
            urlHandlers.add(marker);
        }
    }

    private PkgInfo shareHandler;
    /**
     * Kept so that the result for request code 17 can replay the same usage query.
     */
    public void setShareHandler(PkgInfo pkgInfo) {
        shareHandler = pkgInfo;
        UsageAccessHelper.handleUsageQuery(pkgInfo, this);
    }

    public void addJsInterfaces() {
        // Both interfaces are added during initViews, before loadInitialUrl, so the first page
        // load already sees them under their decoded names.
        webView.addJavascriptInterface(adHelper, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Fragment getFragment() {
        // This host is an activity with no fragment, so callers get null here.
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public void handleAdEvent(int type, String data) {
        if (type == 1) {
            if (!AdUtils.isNullOrEmpty(data)) {
                try {
                    JSONObject object = new JSONObject(data);
                    final AdDetail detail = new AdDetail();
                    detail.jsonToObject(object);
                    if (!AdUtils.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
                        intent.setClass(this, CoinRewardDialog.class);
                        startActivity(intent);
                    }
                    // The video ad is scheduled after adConfig.time seconds; for example, time 3
                    // gives a 3000 ms delay.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adHelper.showVideoAdWithType(detail.adConfig.adType, detail.adConfig.adCode, null);
                        }
                    }, detail.adConfig.time * 1000);
                } catch (Exception ignored) {
                }
            }
        } else if (type == 2) {
            if (!AdUtils.isNullOrEmpty(data)) {
                try {
                    JSONObject object = new JSONObject(data);
                    final AdResponse response = new AdResponse();
                    response.jsonToObject(object);
                    if (!AdUtils.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                        intent.setClass(this, GiftDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adHelper.showVideoAdWithType(response.adConfig.adType, response.adConfig.adCode, null);
                        }
                    }, response.adConfig.time * 1000);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 支持两种，一种不显示title bar 但是显示系统statusbar
     * 另一种显示title bar, 有全屏显示和非全屏显示两种
     *
     * @param pageConfig 页面配置
     */
    public void applyConfig(PageConfig pageConfig) {
        // Two styles. With a toolbar: background color, title and status bar follow the toolbar
        // color or the default, hidden buttons become INVISIBLE, and pull-to-refresh is off.
        // Without a toolbar: the status bar style sets the toolbar's top margin, and hidden
        // buttons become GONE.
        try {
            if (pageConfig != null) {
                if (pageConfig.getToolbar() != null) {
                    if (AdUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        // Color.parseColor throws on a malformed color string; the outer catch
                        // then skips the rest of the config.
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!AdUtils.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        titleTv.setText(pageConfig.getToolbar().getTitle());
                        titleTv.setVisibility(View.VISIBLE);
                    } else {
                        titleTv.setVisibility(View.GONE);
                    }
                    if (AdUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        AdUtils.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        AdUtils.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (pageConfig.getStatusbar() != null) {
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            AdUtils.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());
                            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // On a penetrable status bar, the toolbar is pushed below it: by the
                            // status bar height when AppHelper reports a notch, otherwise by the
                            // cutout height.
                            p.topMargin = AppHelper.hasNotch(this) ? AppHelper.getStatusBarHeight(this) : AppHelper.getCutoutHeight(this);
                            toolbarLayout.setLayoutParams(p);
                        } else {
                            if (!AdUtils.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                                AdUtils.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // On an opaque status bar no offset is needed, so the margin is reset
                            // in case an earlier config set one.
                            p.topMargin = 0;
                            toolbarLayout.setLayoutParams(p);
                        }
                    }

                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                // Pull-to-refresh loads a decoded script URL instead of calling
                                // reload, so the page itself decides what refreshing means.
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reloadPage() {
        // Only the first call schedules the load; later calls do nothing because the flag stays
        // set.
        if (!needReload) {
            needReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void evaluateJs(String fun, String data) {
        TextReporter.reportPair(webView, fun, data);
    }

    @Override
    public void updateConfig(String pageConfigStr) {
        // The config is parsed on the caller's thread and applied on the UI thread. The layout
        // chosen in onCreate is not switched, so adding a toolbar later only changes views that
        // already exist.
        if (AdUtils.isNullOrEmpty(pageConfigStr)) return;
        pageConfig = new Gson().fromJson(pageConfigStr, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyConfig(pageConfig);
            }
        });
    }

    private void initViews() {
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        webView = findViewById(AppResources.id.tbsWebview);
        webViewManager = new WebBridge(getActivity(), webView);
        // NetworkBridge is added directly, without addUrlHandler's duplicate check, and always
        // sits first in dispatch order.
        this.urlHandlers.add(new NetworkBridge());
        // Bridge calls arriving under this decoded handler name are passed to dispatchUrlHandlers
        // with their response callback.
        webViewManager.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (data, responseCallback) -> dispatchUrlHandlers(data, responseCallback));
        swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backIv = findViewById(AppResources.id.back_iv);
        closeIv = findViewById(AppResources.id.close_iv);
        titleTv = findViewById(AppResources.id.title_tv);
        refreshIv = findViewById(AppResources.id.refresh_iv);
        loadingIv = findViewById(AppResources.id.loadingIv);
        // The error view comes from the activity layout and must be assigned before its reload
        // button gets a listener two steps later.
        webView.errorView = findViewById(AppResources.id.netErrorView);
        backIv.setOnClickListener(createBackListener());
        closeIv.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String s) {
                if (webViewManager != null) {
                    // Scripts are injected on both start and finish, so the bridge is present
                    // early and again after the document is complete.
                    webViewManager.injectScripts();
                }
                updateLoadingView(View.GONE);
                // Ends a pull-to-refresh spinner; swipeRefreshLayout is used here without a null
                // check, so both layouts must contain it.
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, s);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                if (webViewManager != null) {
                    webViewManager.injectScripts();
                }
                updateLoadingView(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // Forwards the failure to ErrorWebView, which receives the activity context, the
                // error code and the failing URL.
                BrowserActivity.this.webView.onReceivedError(BrowserActivity.this.context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                BrowserActivity.this.webView.onReceivedError(BrowserActivity.this.context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                // A URL loads inside this WebView only if it has the same origin as pageUrl and
                // starts with one of two decoded prefixes; the captured Referer is added when
                // present. Anything else becomes an intent for the system. Returning true always
                // means the WebView never navigates on its own.
                if (WebBridge.isSameOrigin(s, pageUrl) && (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(s, extraHeaders);
                    } else {
                        view.loadUrl(s, extraHeaders);
                    }
                } else {// 其他地址（含非同源站点）交给系统处理
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        // No app can open the URL, so only a toast is shown and the page stays
                        // where it was.
                        ToastUtil.show(BrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                // This callback runs off the UI thread and stores the header value in referer,
                // which shouldOverrideUrlLoading then reads.
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }


            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(
                WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the request, so pages with certificate problems never
                // load.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallbackLollipop, FileChooserParams fileChooserParams) {
                // Returning true promises that filePathCallback will be answered; onActivityResult
                // does that once the picker returns.
                filePathCallback = filePathCallbackLollipop;
                openImagePicker();
                return true;
            }

            // These overloads carry no @Override; they take effect only if the WebView calls them
            // by this exact signature.
            public void openFileChooser(ValueCallback<Uri> uploadMsgs) {
                uploadMessage = uploadMsgs;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImagePicker();
            }
        });
        this.addJsInterfaces();
    }

    private void dispatchUrlHandlers(Map data, ResponseCallback callback) {
        // Handlers are tried in list order, and the first one whose invokeJsMethod returns true
        // ends the loop; if none does, the callback is not invoked here.
        for (Marker marker : urlHandlers) {
            if (JsMethodInvoker.invokeJsMethod(marker, data, callback)) {
                break;
            }
        }
    }

    private void setContentLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            // Having a toolbar in the config selects the second layout; without one, the layout
            // without a toolbar is used.
            setContentView(AppResources.layout.qfq_activity_broswer2);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer);
        }
    }

    private void registerReceivers() {
        // Both receivers are inner instances of one WxShareHelper, so they share this webView and
        // jsBridge.
        WxShareHelper shareHelper = new WxShareHelper(webView, jsBridge);
        downloadReceiver = shareHelper.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        wxShareResultReceiver = shareHelper.new WxShareResultReceiver();
        IntentFilter resultFilter = new IntentFilter();
        resultFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, resultFilter);
    }

    private void loadInitialUrl() {
        webView.loadUrl(pageUrl);
    }

    /**
     * 按页面地址摘要读取缓存内容，并在回调中向页面执行脚本
     */
    private void loadPage() {

        if (!AdUtils.isNullOrEmpty(pageUrl)) {
            // The hex digest of pageUrl is the cache key. One lookup feeds the cached value and
            // the page URL into a script; a second lookup, under a decoded prefix plus the key,
            // triggers a fixed script.
            url = RequestSigner.toHex(pageUrl);
            Analytics.getInstance().load(url, new Analytics.Callback() {
                @Override
                public void onResult(String value) {
                    getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            Analytics.getInstance().load(StringDecoder.decode(new byte[]{}, new byte[]{}) + url, new Analytics.Callback() {
                @Override
                public void onResult(String value) {
                    getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void exitPage() {
        // The first call disables JavaScript and clears the cache; every call finishes, so
        // repeated back presses are harmless.
        if (!finishing) {
            finishing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            // 移除缓存
            clearCache();
        }
        finish();
    }

    private void clearCache() {
        // 该链接的缓存
        Analytics.getInstance().clear(StringDecoder.decode(new byte[]{}, new byte[]{}) + url, null);
        // 该链接的其他缓存
        if (url != null && !AdUtils.isNullOrEmpty(pageUrl)) {
            Analytics.getInstance().remove(url);
            Analytics.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * 显示或隐藏加载动画
     *
     * @param state state
     */
    private void updateLoadingView(int state) {
        try {
            // Showing the spinner starts the drawable and posts a hide after five seconds, so it
            // never spins longer than that even if onPageFinished never comes. Hiding stops the
            // drawable.
            loadingIv.setVisibility(state);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new SpinnerDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                //5秒后隐藏加载动画
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed hide is posted back to the UI thread, because it changes
                        // view visibility.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoadingView(View.GONE);
                            }
                        });
                    }
                }, 1000 * 5);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            // Opens the picker with a decoded action and type on the external images URI; a
            // failure to start is swallowed.
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, this.REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // Multiple picks arrive as ClipData, one Uri per item. A non-null data string
                // replaces that array with a single Uri; for example, 3 clip items and no data
                // string give an array of 3. Cancel delivers null.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null pageConfig the back button does nothing. With button info, history
                // comes before the intercept script here, the reverse of the order in onKeyDown.
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (getWebView().canGoBack()) {
                            getWebView().goBack();
                        } else if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            exitPage();
                            BrowserActivity.this.exitAnimation();
                        }
                    } else {
                        if (getWebView().canGoBack()) {
                            getWebView().goBack();
                        } else {
                            exitPage();
                            BrowserActivity.this.exitAnimation();
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing skips WebView history and always exits with the exit animation.
                exitPage();
                BrowserActivity.this.exitAnimation();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon while reloading the current page.
                Animation refresh_anim = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(refresh_anim);
                getWebView().reload();
            }
        };
    }
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads after a network error; onPageStarted hides the error view again.
                getWebView().reload();
            }
        };
    }
    private void applyTransitionAnim() {
        // Sets the enter animation for this activity's opening.
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }


}
