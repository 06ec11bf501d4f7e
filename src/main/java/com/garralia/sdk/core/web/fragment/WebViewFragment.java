/*
 * Hosts an in-app browser on the library's WebView and wires a toolbar, pull-to-refresh, a loading
 * spinner, an error view, file choosing and script bridges around it. onCreate reads the page URL
 * and a Gson-parsed PageConfig from saved state or arguments. onCreateView then builds the
 * bridges, views and clients, applies the config, registers local broadcast receivers and loads
 * the first page once an SDK session exists. The page URL is also kept in the default MMKV store,
 * so getInitialUrl falls back to the last stored page. Navigation within the entry page's origin
 * stays in the view with a replayed request header, while other targets go to system activities.
 */
package com.garralia.sdk.core.web.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.garralia.sdk.R;
import ad.reward.model.AdResponse;
import ad.reward.model.AdDetail;
import ad.reward.model.PkgInfo;
import app.sdk.core.ad.model.PageConfig;
import app.ad.model.MemberInfo;
import ad.popup.TbsWebView;
import app.install.webshare.WxShareHelper;
import com.adsdk.core.ad.activity.dialog.CoinRewardDialog;
import com.adsdk.core.ad.activity.dialog.GiftDialogActivity;

import jsbridge.WebJsInterface;
import jsbridge.JsBridge;

import host.HostActivity;

import callback.ActivityCallbacks;

import ads.adapter.SdkSession;
import ads.adapter.AdManager2;

import codec.StringDecoder;

import graphics.SpinnerDrawable;

import ad.mediation.WeakHandler;
import ad.mediation.TextReporter;
import ad.mediation.Analytics;

import ad.init.AdSdkManager;

import app.util3.AdUtils;
import app.util3.RequestSigner;
import app.util3.RemoteStringCache;
import app.util3.ToastUtil;
import app.util3.UsageAccessHelper;

import analytics.AppHelper;

import bridge.JsHandlerRegistry;
import app.bridge.JsMethodInvoker;
import app.bridge.WebBridge;
import app.bridge.NetworkBridge;
import app.bridge.ResponseCallback;
import app.bridge.Marker;

/**
 * Implements the host interfaces the script bridges call back into; the annotation gives the
 * analytics library a fixed page title for this fragment.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements HostActivity, ActivityCallbacks {
    /**
     * Request code shared by the picker launch in openImageChooserFromJs and the check in
     * onActivityResult; both must keep the same value or picked files never reach the page.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;

    /**
     * MMKV key under which the current page URL is stored; written by readArguments and
     * loadPageData, read by getInitialUrl.
     */
    private static final  String URL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Value of one request header captured in shouldInterceptRequest and re-sent on same-origin
     * navigations; stays null until a request carrying that header passes through.
     */
    private String headerValue;
    /**
     * URL loaded when a PageConfig is present; in that case it is also the origin isPageOrigin
     * compares against, and the source of the download key in fetchPageContent.
     */
    private String pageUrl;
    private Activity activity;
    private TbsWebView webView;
    private JsHandlerRegistry jsHandlerRegistry;
    private RelativeLayout toolbarLayout;
    private ImageView backButton, closeButton, refreshButton;
    private TextView titleView;
    private ImageView loadingView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Last request passed to setPendingRequest, replayed when a result with request code 17
     * arrives.
     */
    private PkgInfo pendingRequest;
    /**
     * Local broadcast receivers created from one share helper in registerReceivers.
     */
    private WxShareHelper.DownloadReceiver downloadReceiver;

    private WxShareHelper.WxShareResultReceiver wxShareResultReceiver;

    /**
     * Parsed page settings; null means no config was given, which makes loadInitialUrl and
     * isPageOrigin use getInitialUrl instead of pageUrl.
     */
    private PageConfig pageConfig;

    /**
     * Counts reload requests since the last loadPageData; any value above zero makes reloadPage
     * reload when the page becomes visible again.
     */
    private int reloadCount = 0;

    /**
     * Bridge objects exposed to page scripts by registerJsInterfaces; the script bridge is also
     * handed to the share helper in registerReceivers.
     */
    private WebJsInterface javascriptBridge;
    private JsBridge adBridge;
    /**
     * Guards loadInitialUrl so the first page loads once; loadPageData clears it to force a new
     * load.
     */
    private boolean loadStarted;
    /**
     * Created in onCreateView before initViews, since setLoadingVisibility and handleAdEvent post
     * delayed work on it.
     */
    private WeakHandler handler;

    /**
     * Single-URI callback from the older openFileChooser entry points; set when the picker opens
     * and cleared once a result is delivered.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-URI callback from onShowFileChooser; takes precedence over uploadMessage in
     * onActivityResult and is cleared after use.
     */
    private ValueCallback<Uri[]> uploadMessageLollipop;


    /**
     * True between reloadPage and onHideToReload; onPause, onResume and onReloadRequested only act
     * on the WebView while it is set.
     */
    private boolean pageVisible = false;
    private SpinnerDrawable loadingDrawable;
    /**
     * Hex form of pageUrl used as the key for the two Analytics loads; cancelDownload needs the
     * same key, so it is kept in a field.
     */
    private String downloadUrl;

    /**
     * Bridge handlers tried in order by handleBridgeCall; initViews seeds a NetworkBridge and
     * addListener appends others without duplicates.
     */
    private final List<Marker> listeners = new ArrayList<>();


    /**
     * Builds the URI array for the multi-file callback. On RESULT_OK with data it first collects
     * every clip item, for example three picked images give an array of three. A non-null data
     * string then replaces that array with a single URI, so with both present only the data string
     * is sent. On cancel or null data the callback receives null, and it is nulled afterwards so
     * it is answered once.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && uploadMessageLollipop != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            uploadMessageLollipop.onReceiveValue(results);
            uploadMessageLollipop = null;
        }
    }

    /**
     * Routes picker results to whichever callback is pending, preferring the multi-URI one; when
     * neither is pending the result is ignored. The single-URI result comes from getData only on
     * RESULT_OK with non-null data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理Webview选择文件的回调
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (null == uploadMessage && null == uploadMessageLollipop) {
                return;
            }
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();

            if (uploadMessageLollipop != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            // A result with request code 17 re-runs the usage query for the stored request.
            setPendingRequest(pendingRequest);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; this reference is used for system
        // intents, toasts, insets and finish calls.
        activity = (Activity) context;
    }


    /**
     * Loads a new page with the given config
     *
     * @param url    loading url
     * @param config config json
     */
    public void loadPageData(String url, String config) {
        // Both inputs must be non-empty; otherwise a toast is shown and the current page and
        // config stay as they were.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(config)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        // A null parse result, such as from a JSON null literal, also aborts with a toast.
        pageConfig = new Gson().fromJson(config, PageConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }

        // Resets the reload counter, persists the new URL under URL_KEY and clears loadStarted so
        // loadInitialUrl loads pageUrl even if a page is already showing. The toolbar and status
        // bar follow the new config only after applyPageConfig is called.
        reloadCount = 0;
        this.pageUrl = url;
        MMKV.defaultMMKV().encode(URL_KEY, pageUrl);
        loadStarted = false;
        loadInitialUrl();
    }

    /**
     * Applies a config to the views created in initViews, so it must run after them; a null config
     * does nothing. Any exception is printed and the remaining steps are skipped.
     */
    public void applyPageConfig(PageConfig config) {
        if (config == null) return;
        try {
            applyStatusBar();
            FrameLayout.LayoutParams toolbarParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
            // The top margin keeps the toolbar below the status bar: the status bar height on
            // notched screens, else the value of the cutout height helper.
            int params = AppHelper.hasNotch(activity) ? AppHelper.getStatusBarHeight(activity) : AppHelper.getCutoutHeight(activity);
            toolbarParams.topMargin = params;
            toolbarLayout.setLayoutParams(toolbarParams);
            if (config.getButtonInfo() != null) {
                if (config.getButtonInfo().isHasRefresh()) {
                    refreshButton.setVisibility(View.VISIBLE);
                } else {
                    refreshButton.setVisibility(View.GONE);
                }
                // Without a refresh layout the pull-to-refresh step is skipped, though the refresh
                // button state above is already set.
                if (swipeRefreshLayout == null) {
                    return;
                }
                // Pull-to-refresh is enabled on the WebView only when the config asks; a pull then
                // loads a fixed string from StringDecoder into the page rather than reloading the
                // document.
                if (config.getButtonInfo().hasPullToRefresh()) {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read arguments
     *
     * @param existingState existing state bundle
     */
    private void readArguments(@Nullable Bundle existingState) {
        Bundle arguments = getArguments();
        String configString;
        if (existingState != null) {
            configString = existingState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = existingState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configString = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!AdUtils.isNullOrEmpty(pageUrl)) {
            MMKV.defaultMMKV().encode(URL_KEY, pageUrl);
        }
        if (!AdUtils.isNullOrEmpty(configString)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(configString, PageConfig.class);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView relies on pageConfig and pageUrl.
        readArguments(savedInstanceState);
    }


    /**
     * Init views
     *
     * @param rootView root view
     */
    private void initViews(View rootView) {


        // Finds the views, then wires the handler registry, the page and chrome clients and the
        // click listeners; registerJsInterfaces at the end needs both bridges, which onCreateView
        // creates first.
        toolbarLayout = rootView.findViewById(R.id.toolbar_rl);
        webView = rootView.findViewById(R.id.tbsWebview);
        // The registry is bound to the activity stored in onAttach and sends calls for one handler
        // name to handleBridgeCall.
        jsHandlerRegistry = new JsHandlerRegistry(getHostActivity(), webView);
        listeners.add(new NetworkBridge());
        jsHandlerRegistry.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (map, responseCallback) -> handleBridgeCall(map, responseCallback));
        backButton = rootView.findViewById(R.id.back_iv);
        closeButton = rootView.findViewById(R.id.close_iv);
        titleView = rootView.findViewById(R.id.title_tv);
        refreshButton = rootView.findViewById(R.id.refresh_iv);
        loadingView = rootView.findViewById(R.id.loadingIv);
        swipeRefreshLayout = rootView.findViewById(R.id.swiperefreshlayout);

        // Pull-to-refresh starts disabled; applyPageConfig enables it when the config asks.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        // The error view and its reload button are stored on the WebView; onPageStarted hides the
        // error view again for each new load.
        webView.errorView = rootView.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = rootView.findViewById(R.id.reloadPageBtn);

        backButton.setOnClickListener(createBackClickListener());
        closeButton.setOnClickListener(createCloseClickListener());
        refreshButton.setOnClickListener(createRefreshClickListener());

        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());

        // On API 25 and below with a vendor matched by AdUtils.isSpecialVendor, a platform
        // WebViewClient is set on the WebView object read from a declared field of the wrapper;
        // otherwise the library client below is used. This reflective client does not call
        // jsHandlerRegistry.loadPage and does not capture headerValue.
        if (AdUtils.getSdkVersion() <= 25 && AdUtils.isSpecialVendor()) {
            try {
                // On these devices the client is set on the inner system WebView via reflection
                Class<?> webViewClass = webView.getClass();
                Field declaredField = webViewClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                declaredField.setAccessible(true);
                WebView webview = (WebView) declaredField.get(webView);
                webview.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView1, String url) {
                        setLoadingVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(webView1, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String s) {
                        // Same-origin URLs starting with either prefix stay in the view and are
                        // loaded with the captured header when one exists, or with an empty map
                        // otherwise. Every other URL becomes an Intent for the system, with a
                        // toast when no activity resolves it. Both branches return true, so the
                        // view never navigates on its own.
                        if (isPageOrigin(s) && (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                            HashMap<String, String> headers = new HashMap<>();
                            if (!TextUtils.isEmpty(headerValue)) {
                                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), headerValue);
                                webView.loadUrl(s, headers);
                            } else {
                                webView.loadUrl(s, headers);
                            }
                            return true;
                        } else {
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                ToastUtil.show(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // NEW_TASK with RESET_TASK_IF_NEEDED opens the target in its own
                                // task instead of stacking it over the host activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        }

                    }
                });
            } catch (Exception e) {
            }
        } else {


            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView1, String url) {
                    // The registry's loadPage runs at both page start and page finish; on finish
                    // the spinner and the refresh indicator are cleared.
                    if (jsHandlerRegistry != null) {
                        jsHandlerRegistry.loadPage();
                    }
                    setLoadingVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(webView1, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                    if (jsHandlerRegistry != null) {
                        jsHandlerRegistry.loadPage();
                    }
                    // Showing the spinner also schedules its own hide after five seconds.
                    setLoadingVisibility(View.VISIBLE);
                    webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(view, sslErrorHandler, sslError);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest req, WebResourceError rerr) {
                    super.onReceivedError(view, req, rerr);
                    // Both error callbacks pass the error code and failing URL to the WebView
                    // together with the host activity.
                    webView.onReceivedError(activity, rerr.getErrorCode(), req.getUrl().toString());
                }

                //展示错误页面
                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    webView.onReceivedError(activity, errorCode, failingUrl);
                }

                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest req, WebResourceResponse rerr) {
                    super.onReceivedHttpError(view, req, rerr);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest req) {
                    req.getUrl().toString();

                    // Records the header named by the decoded key from any intercepted request so
                    // later in-origin navigations can resend it; the request itself is passed on
                    // unchanged.
                    Map<String, String> headers = req.getRequestHeaders();
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        headerValue = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(view, req);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String s) {
                    // Same routing as the reflective client: for example, with pageUrl on one
                    // host, a link to another host fails isPageOrigin and goes to startActivity,
                    // or produces a toast if nothing resolves it.
                    if (isPageOrigin(s) && (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                        HashMap<String, String> headers = new HashMap<>();
                        if (!TextUtils.isEmpty(headerValue)) {
                            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), headerValue);
                            view.loadUrl(s, headers);
                        } else {
                            view.loadUrl(s, headers);

                        }
                        return true;
                    } else {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtil.show(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                }
            });

        }


        webView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true takes over the callback, which must later get exactly one
                // onReceiveValue; onActivityResult provides it.
                uploadMessageLollipop = filePathCallback;
                openImageChooserFromJs();
                return true;
            }

            // Older chooser entry points store the single-URI callback instead; every variant
            // opens the same image picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImageChooserFromJs();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImageChooserFromJs();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooserFromJs();
            }
        });

        // Registration comes last, after the clients are set.
        registerJsInterfaces();
    }

    /**
     * Offers the call to each listener in insertion order and stops at the first whose invocation
     * returns true; if none does, the responseCallback is not answered here.
     */
    private void handleBridgeCall(Map map, ResponseCallback responseCallback) {
        for (Marker listener : listeners) {
            if (JsMethodInvoker.invokeJsMethod(listener, map, responseCallback)) {
                break;
            }
        }
    }

    /**
     * Opens the picker for external images with REQUEST_CODE_FILE_CHOOSER; its result comes back
     * through onActivityResult.
     */
    private void openImageChooserFromJs() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    public SwipeRefreshLayout getRefreshContainer() {
        return swipeRefreshLayout;
    }

    /**
     * Register js interfaces
     */
    public void registerJsInterfaces() {
        // Exposes both bridge objects to page scripts under decoded names; they must be non-null,
        // so onCreateView creates them before initViews.
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(javascriptBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
    }

    /**
     * Showing starts the lazily created spinner and posts a hide after 5000 ms through the
     * handler; the hide runs on the UI thread and stops the spinner. Each show posts another hide,
     * so if a second page starts three seconds after the first, the first hide still fires two
     * seconds later.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new SpinnerDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator again after five seconds
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Close finishes the whole host activity, not only this fragment.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                (activity).finish();
            }
        };
    }

    /**
     * 点击页面刷新页面
     */
    private View.OnClickListener createRefreshClickListener() {
        // Spins the refresh button once and reloads the current document.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置刷新动画
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.qfq_360_anim_rotate));
                //重载页面
                webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the current document from the error view.
                webView.reload();
            }
        };
    }

    /**
     * Prefers the URL stored under URL_KEY; when none is stored it builds a default from
     * RemoteStringCache plus a fixed suffix.
     */
    private String getInitialUrl() {
        if (!AdUtils.isNullOrEmpty(MMKV.defaultMMKV().decodeString(URL_KEY))) {
            return MMKV.defaultMMKV().decodeString(URL_KEY);
        } else {
            return RemoteStringCache.loadOctonaryString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 判断地址是否与入口页面同源，其它站点交给系统打开，不接触 JS 接口
     */
    private boolean isPageOrigin(String target) {
        // The reference is the default URL when no config was given, otherwise pageUrl; for
        // example, with a config and pageUrl on one host, only links to that host stay in the
        // view.
        return WebBridge.isSameOrigin(target, pageConfig == null ? getInitialUrl() : pageUrl);
    }

    /**
     * Loads pageUrl when a config exists and getInitialUrl otherwise; does nothing once
     * loadStarted is set.
     */
    private void loadInitialUrl() {
        if (loadStarted) return;

        if (pageConfig == null) webView.loadUrl(getInitialUrl());
        else webView.loadUrl(pageUrl);
        loadStarted = true;
    }

    /**
     * Starts two Analytics loads keyed by the hex form of pageUrl, the second with a prefix; each
     * result is fed back into the page through loadUrl, the first with the content and pageUrl
     * spliced between fixed pieces. Nothing starts when pageUrl is empty, and cancelDownload
     * relies on the same two keys.
     */
    private void fetchPageContent() {
        if (!AdUtils.isNullOrEmpty(pageUrl)) {
            downloadUrl = RequestSigner.toHex(pageUrl);
            Analytics.getInstance().load(downloadUrl, new Analytics.Callback() {
                @Override
                public void onResult(String content) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + content + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

            Analytics.getInstance().load(StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadUrl, new Analytics.Callback() {
                @Override
                public void onResult(String downloadResult) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Pause and resume reach the WebView only while reloadPage has marked the page visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (pageVisible && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageVisible) {
            if (webView != null) webView.onResume();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: the bridges and handler must exist before initViews, the views before
        // applyPageConfig, and the WebView and script bridge before registerReceivers; the first
        // load comes last.
        javascriptBridge = new WebJsInterface(this);
        adBridge = new JsBridge(this);
        adBridge.setFragment(this);
        handler = new WeakHandler();
        View view = inflateLayout(inflater);
        initViews(view);
        applyPageConfig(pageConfig);
        // A restored fragment with no token finishes its activity, though the view setup below
        // still runs.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            activity.finish();
        }
        registerReceivers();
        fetchPageContent();
        initWebContent();
        return view;
    }

    /**
     * Stores the request for a later replay and starts the usage query for it at once.
     */
    public void setPendingRequest(PkgInfo pendingRequest) {
        this.pendingRequest = pendingRequest;
        UsageAccessHelper.handleUsageQuery(pendingRequest, this);
    }

    /**
     * Inflate view
     *
     * @param inflater inflater
     * @return view
     */
    private View inflateLayout(LayoutInflater inflater) {
        // Inflated without a parent; the returned view is attached by the fragment machinery.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    /**
     * Only the dark flag of the status bar config is applied; nothing happens without a config or
     * a status bar entry.
     */
    public void applyStatusBar() {
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            AdUtils.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    /**
     * Without an SDK session the first load waits for the session listener, and a failed session
     * leaves the page unloaded; with a session it loads now.
     */
    private void initWebContent() {
        if (AdManager2.getInstance().getSession() == null) {
            AdManager2.getInstance().registerListener(new SdkSession.SessionListener() {
                @Override
                public void onSession(MemberInfo token, String userId) {
                    loadInitialUrl();
                }

                @Override
                public void onFailure(String error) {
                }
            });
        } else {
            loadInitialUrl();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the Analytics loads started by fetchPageContent before teardown.
        cancelDownload();
        super.onDestroy();
    }

    private void cancelDownload() {
        // Same keys and condition as fetchPageContent, so the cancels match the loads that were
        // started.
        if (downloadUrl != null && !AdUtils.isNullOrEmpty(pageUrl)) {
            Analytics.getInstance().cancel(downloadUrl);
            Analytics.getInstance().cancel(StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadUrl);
        }
    }

    /**
     * Both receivers come from one share helper bound to the WebView's view and the script bridge,
     * and each listens for one local broadcast action.
     */
    private void registerReceivers() {
        WxShareHelper shareHelper = new WxShareHelper(webView.getView(), javascriptBridge);
        downloadReceiver = shareHelper.new DownloadReceiver();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, filter1);
        wxShareResultReceiver = shareHelper.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareResultReceiver, wxFilter);
    }

    @Override
    public void refreshWebView() {
        // Hands this WebView to TextReporter's default report.
        TextReporter.reportDefault(webView);
    }

    @Override
    public void handleAdEvent(int type, String content) {
        // Type 1 content parses into an AdDetail for the coin dialog, type 2 into an AdResponse
        // for the gift dialog, and other types are ignored. After the dialog opens, a video ad is
        // scheduled after adConfig.time seconds, so 3 gives a 3000 ms delay. Any parse or launch
        // error drops the event.
        if (type == 1) {
            if (!AdUtils.isNullOrEmpty(content)) {
                try {
                    JSONObject obj = new JSONObject(content);
                    AdDetail detail = new AdDetail();
                    detail.jsonToObject(obj);
                    if (!AdUtils.isNullOrEmpty(content)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
                        intent.setClass(getActivity(), CoinRewardDialog.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adBridge.showVideoAdWithType(detail.adConfig.adType, detail.adConfig.adCode, null);
                        }
                    }, detail.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (type == 2) {
            if (!AdUtils.isNullOrEmpty(content)) {
                try {
                    JSONObject obj = new JSONObject(content);
                    AdResponse response = new AdResponse();
                    response.jsonToObject(obj);
                    if (!AdUtils.isNullOrEmpty(content)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                        intent.setClass(getActivity(), GiftDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adBridge.showVideoAdWithType(response.adConfig.adType, response.adConfig.adCode, null);
                        }
                    }, response.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    @Override
    public void onNativeCallback(boolean pageShown, String url) {
        // Passes the shown flag and URL to TextReporter for this WebView.
        TextReporter.reportFlag(webView, pageShown, url);
    }

    @Override
    public void evaluateJs(String event, String data) {
        // Passes the event name and data to TextReporter for this WebView.
        TextReporter.reportPair(webView, event, data);
    }

    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        return webView;
    }

    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public void onWebReady() {
        TextReporter.reportEmpty(webView);
    }

    /**
     * Duplicates, by equals, are skipped; added listeners are tried after the NetworkBridge seeded
     * in initViews.
     */
    public void addListener(Marker listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void reloadWebView() {
        if (webView != null) {
            // Loads a fixed string from StringDecoder into the page, and only once the view
            // exists.
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Marks the page visible and, if reloads were requested since the last loadPageData, loads the
     * reload string on the UI thread. Example: while hidden, one onReloadRequested makes
     * reloadCount 1 without loading, then reloadPage loads once. The counter is not reset here, so
     * each later hide and show reloads again.
     */
    @Override
    public void reloadPage() {
        if (!pageVisible) {
            pageVisible = true;
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    @Override
    public void updateConfig(String url) {

    }

    /** The page went out of sight: the next reloadPage() shows it again and reloads if a reload was asked for. */
    public void onHideToReload() {
        pageVisible = false;
    }

    /**
     * Counts a reload request and loads the reload string right away when the page is visible; a
     * hidden page leaves it to reloadPage.
     */
    public void onReloadRequested() {
        reloadCount++;
        if (webView != null && pageVisible && reloadCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Splices the method name and result between fixed pieces, for example name m and result 2
     * give piece, m, piece, 2, piece, and posts the load to the UI thread so callers on other
     * threads can use it.
     */
    @Override
    public void evaluateScript(String method_name, int result) {
        final String loadUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + method_name + StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(loadUrl);
            }
        });

    }

}
