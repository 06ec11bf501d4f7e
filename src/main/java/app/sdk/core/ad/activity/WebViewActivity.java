/*
 * Shows a web page in a CustomWebView for an ad and reward flow. onCreate reads a page config and
 * a URL from the saved state or the launching intent, then inflates one of two layouts. It wires
 * the toolbar buttons, web clients and JS interfaces, registers two local broadcast receivers,
 * asks Analytics for cached values and finally loads the URL. Pages drive the activity back
 * through the HostActivity and PageCallback methods: new page config, reload requests, ad actions
 * and scripts. Closing goes through closeWebPage, whose isClosing flag keeps onDestroy from
 * repeating the cleanup.
 */
package app.sdk.core.ad.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.sdk.core.AppResources;
import ad.reward.model.AdResponse;
import ad.reward.model.AdDetail;
import ad.reward.model.PkgInfo;
import com.sdk.core.module.model.PageConfig;
import app.ad.model.WebViewParams;
import com.sdk.core.module.widget.CustomWebView;
import app.install.webshare.WxShareHelper;
import com.adsdk.core.ad.activity.dialog.CoinRewardDialog;
import com.adsdk.core.ad.activity.dialog.GiftDialogActivity;
import com.sdk.core.module.web.base.BaseActivity;

import jsbridge.JsBridge;
import app.jsbridge.WebBridge;

import host.HostActivity;

import listener.PageCallback;

import codec.StringDecoder;

import loading.LoadingDrawable;

import app.util3.AdUtils;
import app.util3.RequestSigner;
import util.TextUtil;
import app.util3.ToastUtil;
import util.UsageQueryHelper;

import analytics.AppHelper;

import ad.mediation.Analytics;
import ad.mediation.TextReporter;
import ad.mediation.WeakHandler;

import ad.init.AdSdkManager;

import app.bridge.JsMethodInvoker;
import app.bridge.NetworkBridge;
import app.bridge.ResponseCallback;
import app.bridge.Marker;
import bridge.WebViewHelper;

public class WebViewActivity extends BaseActivity implements HostActivity, PageCallback {
   /**
    * Request code shared by openImagePicker and by both result paths, onActivityResult and
    * onFileChooserResult.
    */
   private static final int REQUEST_CODE_FILE_CHOOSER = 10000;
   /**
     * 缓存的Key
     */
   private String cacheKey;
   /**
    * Created lazily the first time the loading view becomes visible, then reused, and stopped when
    * the view is hidden again.
    */
   private LoadingDrawable loadingDrawable;
   /**
     * 广告JS
     */
   private JsBridge videoAdBridge;
   private RelativeLayout toolbarLayout;
   private ImageView closeView;
   /**
    * Single-Uri callback stored by the openFileChooser overloads; onActivityResult clears it after
    * delivering a result.
    */
   private ValueCallback<Uri> uploadMessage;
   private TextView titleView;
   /**
    * Last value seen for a decoded request header in shouldInterceptRequest; same-origin
    * navigations send it again as an extra header.
    */
   private String customHeader;
   private WebBridge jsInterface;
   private CustomWebView webView;
   /**
    * Stored by setRequestInfo and passed to it again when a result with request code 17 arrives.
    */
   private PkgInfo requestInfo;
   private WxShareHelper.WxShareResultReceiver wxShareReceiver;
   /**
     * web地址
     */
   private String url;
   private ImageView refreshView;
   private ImageView loadingView;
   /**
    * Runs delayed work: the 5-second loading timeout and the delayed video ads started by
    * onAdAction.
    */
   private WeakHandler mainHandler;
   private SwipeRefreshLayout swipeRefreshLayout;
   private PageConfig pageConfig;
   private WxShareHelper.DownloadReceiver downloadReceiver;
   private Context context;
   private WebViewHelper webViewHelper;
   /**
    * Multi-Uri callback from onShowFileChooser; onActivityResult serves it before uploadMessage
    * when both are set.
    */
   private ValueCallback<Uri[]> fileCallback;
   private ImageView backView;
   /**
    * Ordered handlers tried by runRequestHandlers. bindViews adds a NetworkBridge first, and
    * addRequestHandler appends others after it.
    */
   private final List<Marker> requestHandlers;
   /**
    * Only onLoadRequested sets this, and nothing in this class resets it. After the first request,
    * every onResume therefore loads the decoded URL again.
    */
   private boolean reloadPending;
   /**
    * Set by the first closeWebPage call so that disabling JavaScript and cache cleanup run once;
    * onDestroy reads it to decide whether cleanup is still due.
    */
   private boolean isClosing;

   public WebViewActivity() {
      requestHandlers = new ArrayList<>();
      reloadPending = false;
      isClosing = false;
   }

   /**
     * 启动WebView.
     *
     * @param context
     * @param webViewParams
     */
   public static void startActivity(Activity context, WebViewParams webViewParams) {
      // Builds new parameters instead of forwarding the caller's object, so only title and URL are
      // copied and a missing title becomes an empty string. The rest is fixed: orientation 1, back
      // button shown, refresh and close hidden, toolbar status 1.
      Intent intent = new Intent();
      WebViewParams.Builder builder = new WebViewParams.Builder();
      builder.title(TextUtil.isEmpty(webViewParams.getTitle()) ? "" : webViewParams.getTitle()).url(webViewParams.getUrl()).orientation(1)
              .hasRefresh(false).hasBack(true).hasClose(false)
              .toolbarStatus(1).statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
      intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
      // The URL is also put in its own extra, which readIntentExtras reads into the url field.
      intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webViewParams.getUrl());
      // The caller is an Activity, so the launch stays in the caller's task without a new-task
      // flag.
      intent.setClass(context, WebViewActivity.class);
      context.startActivity(intent);
   }

   /**
    * Plain load without extra headers; shouldOverrideUrlLoading handles later same-origin
    * navigation.
    */
   private void loadInitialUrl() {
      webView.loadUrl(url);
   }

   /**
    * Static accessors like this one let the anonymous listeners and clients below reach private
    * members through an explicit activity reference.
    */
   public static void setLoadingVisibility(WebViewActivity activity, int visible) {
      activity.updateLoadingVisibility(visible);
   }

   /**
    * closeActivity, exitPage and finishPage all forward to the inherited exitAnimation.
    */
   public static void closeActivity(WebViewActivity activity) {
      activity.exitAnimation();
   }

   public static String getUrl(WebViewActivity activity) {
      return activity.url;
   }

   public static SwipeRefreshLayout getSwipeRefreshLayout(WebViewActivity activity) {
      return activity.swipeRefreshLayout;
   }

   public static void exitPage(WebViewActivity activity) {
      activity.exitAnimation();
   }

   /**
    * Returns the assigned callback so the assignment can be used as an expression.
    */
   public static ValueCallback setFileCallback(WebViewActivity activity, ValueCallback callback) {
      return activity.fileCallback = callback;
   }

   /**
     * 重新加载
     *
     * @return
     */
   private View.OnClickListener createRetryListener() {
      return new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Reloads the current page, which may differ from the url field after in-page
            // navigation.
            webView.reload();
         }
      };
   }

   private View.OnClickListener createCloseListener() {
      return new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // closeWebPage already calls finish; the exit animation step follows it.
            handleBackAction(WebViewActivity.this);
            closeActivity(WebViewActivity.this);
         }
      };
   }

   /**
     * 读取数据
     *
     * @param extras
     */
   private void readIntentExtras(@Nullable Bundle extras) {
      // When onCreate gets a saved bundle, both values come from it alone, even if a key is
      // missing there; otherwise the launching intent is read.
      String json = null;
      if (extras != null) {
         json = extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
         url = extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         json = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
         url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // pageConfig stays null when the JSON is absent or empty. That selects the plain layout and
      // makes applyPageConfig return early.
      if (!AdUtils.isNullOrEmpty(json)) {
         Gson gson = new Gson();
         pageConfig = gson.fromJson(json, PageConfig.class);
      }
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      // Gson writes a null pageConfig as the text null, which Gson parses back to null when the
      // state is restored.
      outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
      outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
      super.onSaveInstanceState(outState);
   }

   /**
     * 交给已添加的请求处理器，直到有一个处理成功
     *
     * @param map
     * @param callback
     */
   private void runRequestHandlers(Map map, ResponseCallback callback) {
      // Handlers run in insertion order. The loop stops at the first one that invokeJsMethod
      // reports as handled, so later handlers never see that call.
      for (Marker requestHandler : requestHandlers) {
         boolean handled = JsMethodInvoker.invokeJsMethod(requestHandler, map, callback);
         if (handled) {
            break;
         }
      }
   }

   /**
     * 插入view
     */
   private void initContentView() {
      // A toolbar section in the config selects the second layout; both layouts must supply every
      // id that bindViews looks up.
      if (pageConfig != null && pageConfig.getToolbar() != null) {
         setContentView(AppResources.layout.qfq_activity_broswer2_x5);
      } else {
         setContentView(AppResources.layout.qfq_activity_broswer_x5);
      }
   }

   /**
     * 返回处理
     *
     * @param activity
     */
   public static void handleBackAction(WebViewActivity activity) {
      activity.closeWebPage();
   }

   public static ValueCallback setUploadMessage(WebViewActivity activity, ValueCallback callback) {
      return activity.uploadMessage = callback;
   }

   public static String getCustomHeader(WebViewActivity activity) {
      return activity.customHeader;
   }

   private void cleanupCache() {
      // The prefixed entry is reset first. Both entries are removed only when loadCachedPage
      // computed a key, which happens only for a non-empty URL.
      Analytics.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, null);
      if (cacheKey != null) {
         if (!AdUtils.isNullOrEmpty(url)) {
            Analytics.getInstance().remove(cacheKey);
            Analytics.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
         }
      }
   }

   private void applyExitAnimation() {
      // Called from onCreate, so this transition applies to the opening of this activity.
      overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
   }

   /**
    * Showing the loader also schedules an automatic hide after 1000 * 5 = 5000 ms, so a page that
    * never finishes does not keep the spinner. onPageFinished usually hides it sooner.
    */
   private void updateLoadingVisibility(int loadingVis) {
      try {
         loadingView.setVisibility(loadingVis);
         if (loadingView.getVisibility() == View.VISIBLE) {
            if (loadingDrawable == null) {
               loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
            }
            loadingView.setImageDrawable(loadingDrawable);
            loadingDrawable.start();
            mainHandler.postDelayed(new Runnable() {
               @Override
               public void run() {
                  // runOnUiThread keeps the view change on the main thread whatever thread the
                  // handler uses.
                  WebViewActivity.this.runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                        WebViewActivity.setLoadingVisibility(WebViewActivity.this, View.GONE);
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
         // Action and MIME type come from decoded strings, with the media-store image URI as data.
         // A failure to launch is swallowed, and any stored callbacks stay pending.
         Intent i = new Intent();
         i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
         i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
         startActivityForResult(i, REQUEST_CODE_FILE_CHOOSER);
      } catch (Exception ignored) {
      }
   }

   @TargetApi(21)
   private void onFileChooserResult(int requestCode, int resultCode, Intent intent) {
      // Only the multi-Uri callback is served here; other request codes, or no pending
      // fileCallback, return without calling anything.
      if (requestCode != REQUEST_CODE_FILE_CHOOSER || fileCallback == null) {
         return;
      }
      Uri[] results = null;
      if (resultCode == Activity.RESULT_OK && intent != null) {
         String dataString = intent.getDataString();
         ClipData clipData = intent.getClipData();
         // ClipData holds multiple selections. If the intent also has a data string, the single
         // parsed URI replaces that array: 3 clip items plus a data string give a one-element
         // array.
         if (clipData != null) {
            results = new Uri[clipData.getItemCount()];
            for (int i = 0; i < clipData.getItemCount(); i++) {
               ClipData.Item item = clipData.getItemAt(i);
               results[i] = item.getUri();
            }
         }
         if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
      }
      // Cancelled or empty results deliver null, and the callback is then dropped so each chooser
      // result is delivered only once.
      fileCallback.onReceiveValue(results);
      fileCallback = null;
   }

   public static JsBridge getVideoAdBridge(WebViewActivity activity) {
      return activity.videoAdBridge;
   }

   private View.OnClickListener createRefreshListener() {
      return new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Spins the refresh icon with the rotate animation on each tap while the page reloads.
            Animation animation = AnimationUtils.loadAnimation(getActivityContext(WebViewActivity.this), AppResources.anim.qfq_360_anim_rotate);
            view.startAnimation(animation);
            webView.reload();
         }
      };
   }

   private void registerDownloadReceivers() {
      // Both receivers are inner instances of one WxShareHelper built from this web view and
      // jsInterface, so they share that web view and bridge.
      WxShareHelper wxShareHelper = new WxShareHelper(webView, jsInterface);
      downloadReceiver = wxShareHelper.new DownloadReceiver();
      IntentFilter downloadFilter = new IntentFilter();
      downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // LocalBroadcastManager delivers only broadcasts sent within this app process; onDestroy
      // unregisters both receivers.
      LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);
      wxShareReceiver = wxShareHelper.new WxShareResultReceiver();
      IntentFilter wxShareFilter = new IntentFilter();
      wxShareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
      LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxShareFilter);
   }

   public static void finishPage(WebViewActivity activity) {
      activity.exitAnimation();
   }

   public static WebViewHelper getWebViewHelper(WebViewActivity activity) {
      return activity.webViewHelper;
   }

   private void bindViews() {
      toolbarLayout = findViewById(AppResources.id.toolbar_rl);
      // webView must be found before WebViewHelper is built, because the helper receives it.
      webView = findViewById(AppResources.id.tbsWebview);
      webViewHelper = new WebViewHelper(getActivity(), webView);
      requestHandlers.add(new NetworkBridge());
      // Page calls under the decoded handler name go to runRequestHandlers, which tries the
      // registered handlers in order.
      webViewHelper.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (map, callback) -> runRequestHandlers(map, callback));
      swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
      // Starts with the flag false; applyPageConfig passes true only when the config asks for
      // pull-to-refresh.
      webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
      backView = findViewById(AppResources.id.back_iv);
      closeView = findViewById(AppResources.id.close_iv);
      titleView = findViewById(AppResources.id.title_tv);
      refreshView = findViewById(AppResources.id.refresh_iv);
      loadingView = findViewById(AppResources.id.loadingIv);
      // errorView must be assigned before its reload button gets the retry listener below.
      webView.errorView = findViewById(AppResources.id.netErrorView);
      // 设置按钮的点击事件
      backView.setOnClickListener(createBackListener());
      closeView.setOnClickListener(createCloseListener());
      refreshView.setOnClickListener(createRefreshListener());
      // 网络错误时点击重新加载
      webView.errorView.reloadButton.setOnClickListener(createRetryListener());
      webView.setWebViewClient(new WebViewClient() {

         @Override
         public void onPageFinished(WebView webView, String url) {
            // Page start and page finish both call loadPage on the helper when it exists.
            if (getWebViewHelper(WebViewActivity.this) != null) {
               getWebViewHelper(WebViewActivity.this).loadPage();
            }
            setLoadingVisibility(WebViewActivity.this, View.GONE);
            // Stops the pull-to-refresh spinner whether or not a pull started this load.
            getSwipeRefreshLayout(WebViewActivity.this).setRefreshing(false);
            super.onPageFinished(webView, url);
         }

         @Override
         public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            if (getWebViewHelper(WebViewActivity.this) != null) {
               getWebViewHelper(WebViewActivity.this).loadPage();
            }
            setLoadingVisibility(WebViewActivity.this, View.VISIBLE);
            // Hides any earlier error view at the start of each load; the onReceivedError
            // overrides let CustomWebView show it again on failure.
            getWebView(WebViewActivity.this).errorView.setVisibility(View.GONE);
            super.onPageStarted(webView, s, bitmap);
         }

         @Override
         public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            // Request-based error variant; it and the older variant below pass the error code and
            // failing URL to the same CustomWebView handler.
            WebViewActivity.getWebView(WebViewActivity.this).onReceivedError(getActivityContext(WebViewActivity.this), error.getErrorCode(), request.getUrl().toString());
         }

         @Override
         public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            WebViewActivity.getWebView(WebViewActivity.this).onReceivedError(getActivityContext(WebViewActivity.this), errorCode, failingUrl);
         }

         @Override
         public boolean shouldOverrideUrlLoading(WebView view, String s) {
            // Only same-origin links that start with one of two decoded prefixes stay in this web
            // view, loaded with extra headers. Everything else goes to an external app. Both
            // branches return true, so the web view never navigates by itself here.
            if (app.bridge.WebBridge.isSameOrigin(s, url) && (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
            ) {
               HashMap<String, String> extraHeaders = new HashMap<String, String>();
               // A captured custom header is added under a decoded name; without one the map stays
               // empty and the load is otherwise the same.
               if (!TextUtils.isEmpty(getCustomHeader(WebViewActivity.this))) {
                  extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCustomHeader(WebViewActivity.this));
                  view.loadUrl(s, extraHeaders);
               } else {
                  view.loadUrl(s, extraHeaders);
               }
               return true;
            }
            // 其他协议或非同源站点交给系统中能处理的应用打开
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
            // If no installed app resolves the intent, a decoded toast is shown and nothing
            // starts.
            if (intent.resolveActivity(WebViewActivity.this.getPackageManager()) == null) {
               ToastUtil.showToast(WebViewActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
               // NEW_TASK together with RESET_TASK_IF_NEEDED opens the target app in its own task
               // rather than on top of this one.
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
               WebViewActivity.this.startActivity(intent);
            }
            return true;
         }

         @Override
         @Nullable
         public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            request.getUrl().toString();
            Map<String, String> headers = request.getRequestHeaders();
            // Captures the header from outgoing requests so later same-origin navigations can send
            // it again; the request itself is passed on unchanged.
            if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               setCustomHeader(WebViewActivity.this, headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return super.shouldInterceptRequest(webView, request);
         }

         @Override
         @TargetApi(21)
         public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(webView, request, errorResponse);
         }
      });
      webView.setWebChromeClient(new WebChromeClient() {
         @Override
         public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
         }

         @Override
         public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The callback is stored before the picker opens. Returning true tells the web view
            // the result will come later, through onActivityResult.
            setFileCallback(WebViewActivity.this, filePathCallback);
            launchFilePicker(WebViewActivity.this);
            return true;
         }

         @Override
         public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            // The three openFileChooser overloads serve older web view callers, and all store a
            // single-Uri callback.
            setUploadMessage(WebViewActivity.this, valueCallback);
            launchFilePicker(WebViewActivity.this);
         }

         public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            setUploadMessage(WebViewActivity.this, valueCallback);
            launchFilePicker(WebViewActivity.this);
         }

         public void openFileChooser(ValueCallback<Uri> valueCallback) {
            setUploadMessage(WebViewActivity.this, valueCallback);
            launchFilePicker(WebViewActivity.this);
         }
      });
      // JS interfaces are added after both clients are set, and onCreate loads any URL only after
      // bindViews returns.
      addJsInterfaces();
   }

   public static String setCustomHeader(WebViewActivity activity, String header) {
      return activity.customHeader = header;
   }

   public static Context getActivityContext(WebViewActivity activity) {
      return activity.context;
   }

   /**
     * 返回处理
     *
     * @return
     */
   private View.OnClickListener createBackListener() {
      return new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Nothing happens when pageConfig is null. Otherwise in-page history goes back first.
            // At the root, with buttonInfo the intercept flag decides between loading a decoded
            // script URL and closing; without buttonInfo the page always closes.
            if (getPageConfig(WebViewActivity.this) != null) {
               if (getPageConfig(WebViewActivity.this).getButtonInfo() != null) {
                  if (getWebView(WebViewActivity.this).canGoBack()) {
                     getWebView(WebViewActivity.this).goBack();
                  } else {
                     if (getPageConfig(WebViewActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                        //支持拦截
                        getWebView(WebViewActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                     } else {
                        //不支持拦截，则直接返回
                        handleBackAction(WebViewActivity.this);
                        exitPage(WebViewActivity.this);
                     }
                  }
               } else {
                  if (getWebView(WebViewActivity.this).canGoBack()) {
                     getWebView(WebViewActivity.this).goBack();
                  } else {
                     handleBackAction(WebViewActivity.this);
                     finishPage(WebViewActivity.this);
                  }
               }
            }
         }
      };
   }

   private void loadCachedPage() {
      if (!AdUtils.isNullOrEmpty(url)) {
         // The key is a hex digest of the URL, so the same URL always gives the same key.
         cacheKey = RequestSigner.digestHex(url);
         Analytics.getInstance().load(cacheKey, new Analytics.Callback() {
            @Override
            public void onResult(String value2) {
               // The value from the plain key is placed between decoded fragments together with
               // the current URL, then loaded into the page as one URL.
               WebViewActivity.getWebView(WebViewActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{})
                       + value2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl(WebViewActivity.this)
                       + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         });
         // A result for the prefixed key loads another decoded URL; the returned value itself is
         // not used.
         Analytics.getInstance().load(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, new Analytics.Callback() {
            @Override
            public void onResult(String value2) {
               WebViewActivity.getWebView(WebViewActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         });
      }
   }

   public static CustomWebView getWebView(WebViewActivity activity) {
      return activity.webView;
   }

   private void closeWebPage() {
      // The first call disables JavaScript and clears the cache entries. Repeated calls skip that
      // but still call finish.
      if (!isClosing) {
         isClosing = true;
         webView.getSettings().setJavaScriptEnabled(false);
         cleanupCache();
      }
      finish();
   }

   public static void launchFilePicker(WebViewActivity activity) {
      activity.openImagePicker();
   }

   public static PageConfig getPageConfig(WebViewActivity activity) {
      return activity.pageConfig;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent intent) {
      super.onActivityResult(requestCode, resultCode, intent);
      // fileCallback wins when both callbacks are set. uploadMessage gets intent.getData only for
      // RESULT_OK with a non-null intent, and null otherwise.
      if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
         if (uploadMessage == null && fileCallback == null)
            return;
         Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
         if (fileCallback != null) {
            onFileChooserResult(requestCode, resultCode, intent);
         } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
         }
      } else if (requestCode == 17) {
         // Runs setRequestInfo again with the stored info.
         setRequestInfo(requestInfo);
      }
   }

   @Override
   public void onBackPressed() {
      // Reached when onKeyDown passes the back key to the base class, that is when pageConfig or
      // its button info is missing. The page then closes without going back in history.
      closeWebPage();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The activity itself serves as context for animations and the error handler.
      context = this;
      jsInterface = new WebBridge(this);
      videoAdBridge = new JsBridge(this);
      mainHandler = new WeakHandler();
      // Without a URL the activity finishes at once and skips all setup below.
      readIntentExtras(savedInstanceState);
      if (AdUtils.isNullOrEmpty(url)) {
         finish();
         return;
      }
      // Order matters: the layout must exist before bindViews looks up views, applyPageConfig
      // needs those views, the receivers need webView and jsInterface, and loading comes last.
      applyExitAnimation();
      initContentView();
      bindViews();
      applyPageConfig(pageConfig);
      if (savedInstanceState != null) {
         // Only a restored instance checks the token; a null token requests finish.
         if (AdSdkManager.getInstance().getToken2() == null) {
            finish();
         }
      }
      registerDownloadReceivers();
      loadCachedPage();
      loadInitialUrl();
   }

   @Override
   public void onDestroy() {
      if (webView != null) {
         // The web view is detached from its parent before being stopped, stripped of JavaScript,
         // cleared and destroyed.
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
      if (wxShareReceiver != null) {
         LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
      }
      // Cleanup already ran if closeWebPage was called.
      if (!isClosing) {
         cleanupCache();
      }
      super.onDestroy();
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Back-key rules apply only when pageConfig and its button info exist: interception first,
      // then in-page history, then closing. Other keys and other cases go to the base class.
      if (pageConfig != null) {
         if (pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
               webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
               return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
               webView.goBack();
               return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
               // closeWebPage finishes the activity, and closeActivity then applies the exit
               // animation.
               closeWebPage();
               closeActivity(this);
               return true;
            }
         }
      }
      return super.onKeyDown(keyCode, event);
   }

   @Override
   public void onResume() {
      super.onResume();
      if (webView != null) {
         webView.onResume();
         // Once onLoadRequested has run, every resume loads the decoded URL again.
         if (reloadPending) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      }
   }

   @Override
   public void onReportEmpty() {
      // Each report callback forwards to TextReporter together with this web view.
      TextReporter.reportEmpty(webView);
   }

   public void setRequestInfo(PkgInfo info) {
      this.requestInfo = info;
      // Hands the info and this activity to UsageQueryHelper.
      UsageQueryHelper.handleUsageQuery(info, this);
   }

   public void addJsInterfaces() {
      // Both bridge objects are created in onCreate before bindViews, then exposed to the page
      // under decoded names.
      webView.addJavascriptInterface(videoAdBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
      webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   public SwipeRefreshLayout getRefreshLayout() {
      return swipeRefreshLayout;
   }

   @Override
   public void runScript(final String functionName, final int num) {
      // Wraps the function name and number in decoded fragments to form one script URL.
      // runOnUiThread lets callers on any thread use this method.
      final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + functionName + StringDecoder.decode(new byte[]{}, new byte[]{}) + num + StringDecoder.decode(new byte[]{}, new byte[]{});
      runOnUiThread(new Runnable() {
         @Override
         public void run() {
            getWebViewInstance().loadUrl(script);
         }
      });
   }

   @Override
   public void onReportDefault() {
      TextReporter.reportDefault(webView);
   }

   @Override
   public void onReportFlag(boolean enabled, String mode) {
      TextReporter.reportFlag(webView, enabled, mode);
   }

   public void addRequestHandler(Marker requestHandler) {
      // contains uses equals, so equal handlers are added only once and keep their first position.
      if (!requestHandlers.contains(requestHandler)) {
         requestHandlers.add(requestHandler);
      }
   }

   public WebView getWebViewInstance() {
      return webView;
   }

   public void applyPageConfig(PageConfig pageConfig) {
      // A null config leaves the current UI unchanged.
      if (pageConfig == null) {
         return;
      }
      try {
         //是否显示topbar
         if (pageConfig.getToolbar() != null) {
            // An empty colour falls back to a resource colour. Color.parseColor accepts forms such
            // as #FF0000 and throws on bad text, which the catch below absorbs, skipping the rest
            // of the config.
            if (AdUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
               toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
            } else {
               toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
            }
            if (!AdUtils.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
               titleView.setText(pageConfig.getToolbar().getTitle());
               titleView.setVisibility(View.VISIBLE);
            } else {
               titleView.setVisibility(View.GONE);
            }
            //设置statusbar颜色
            if (AdUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
               AdUtils.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            } else {
               AdUtils.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
            }
            if (pageConfig.getButtonInfo() != null) {
               if (pageConfig.getButtonInfo().isHasBack()) {
                  backView.setVisibility(View.VISIBLE);
               } else {
                  backView.setVisibility(View.INVISIBLE);
               }
               if (pageConfig.getButtonInfo().isHasClose()) {
                  closeView.setVisibility(View.VISIBLE);
               } else {
                  closeView.setVisibility(View.INVISIBLE);
               }
               if (pageConfig.getButtonInfo().isHasRefresh()) {
                  refreshView.setVisibility(View.VISIBLE);
               } else {
                  refreshView.setVisibility(View.INVISIBLE);
               }
               if (swipeRefreshLayout != null) {
                  webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
               }
            }
         } else {
            //设置statusbar属性
            if (pageConfig.getStatusbar() != null) {
               if (pageConfig.getStatusbar().isPenetrable()) {
                  //设置statusbar透明
                  AdUtils.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());
                  FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                  // With a transparent status bar, the toolbar is pushed down by the status bar
                  // height on notched devices and by the cutout height otherwise.
                  params.topMargin = AppHelper.hasNotch(this) ? AppHelper.getStatusBarHeight(this) : AppHelper.getCutoutHeight(this);
                  toolbarLayout.setLayoutParams(params);
               } else {
                  //设置statusbar背景颜色
                  if (!AdUtils.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                     AdUtils.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                  }
                  FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                  // A non-transparent status bar resets the toolbar's top margin to 0.
                  params.topMargin = 0;
                  toolbarLayout.setLayoutParams(params);
               }
            }
            if (pageConfig.getButtonInfo() != null) {
               //是否显示返回按钮
               if (pageConfig.getButtonInfo().isHasBack()) {
                  backView.setVisibility(View.VISIBLE);
               } else {
                  backView.setVisibility(View.GONE);
               }
               if (pageConfig.getButtonInfo().isHasClose()) {
                  closeView.setVisibility(View.VISIBLE);
               } else {
                  closeView.setVisibility(View.GONE);
               }
               if (pageConfig.getButtonInfo().isHasRefresh()) {
                  refreshView.setVisibility(View.VISIBLE);
               } else {
                  refreshView.setVisibility(View.GONE);
               }
               if (swipeRefreshLayout != null) {
                  // Pull-to-refresh is enabled only with its flag, and each pull loads a decoded
                  // URL; without the flag it stays disabled.
                  if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                     webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                     swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                           getWebView(WebViewActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                     });
                  } else {
                     webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                  }
               }
            }
         }
      } catch (Exception e) {
         // Any failure while applying the config is printed and ignored, so the settings applied
         // before it remain.
         e.printStackTrace();
      }
   }

   @Override
   public void onAdAction(int actionType, String jsonString) {
      // Type 1 parses an AdDetail and shows CoinRewardDialog; type 2 parses an AdResponse and
      // shows GiftDialogActivity. Each then starts a video ad after adConfig.time seconds, for
      // example time 3 gives 3000 ms. Parse errors return silently, and other types do nothing.
      if (actionType == 1) {
         if (!AdUtils.isNullOrEmpty(jsonString)) {
            try {
               JSONObject requestObject = new JSONObject(jsonString);
               AdDetail adDetail = new AdDetail();
               adDetail.jsonToObject(requestObject);
               if (!AdUtils.isNullOrEmpty(jsonString)) {
                  Intent intent = new Intent();
                  intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adDetail);
                  intent.setClass(this, CoinRewardDialog.class);
                  startActivity(intent);
               }
               mainHandler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                     getVideoAdBridge(WebViewActivity.this).showVideoAdWithType(adDetail.adConfig.adType, adDetail.adConfig.adCode, null);
                  }
               }, adDetail.adConfig.time * 1000);
            } catch (Exception e) {
               return;
            }
         }
      } else if (actionType == 2) {
         if (!AdUtils.isNullOrEmpty(jsonString)) {
            try {
               JSONObject requestObject = new JSONObject(jsonString);
               AdResponse adResponse = new AdResponse();
               adResponse.jsonToObject(requestObject);
               if (!AdUtils.isNullOrEmpty(jsonString)) {
                  Intent intent = new Intent();
                  intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adResponse);
                  intent.setClass(this, GiftDialogActivity.class);
                  startActivity(intent);
               }
               mainHandler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                     getVideoAdBridge(WebViewActivity.this).showVideoAdWithType(adResponse.adConfig.adType, adResponse.adConfig.adCode, null);
                  }
               }, adResponse.adConfig.time * 1000);
            } catch (Exception e) {
               return;
            }
         }
      }
   }

   @Override
   public void onLoadRequested() {
      // Only the first request loads the decoded URL here; onResume repeats that load afterwards.
      if (!reloadPending) {
         reloadPending = true;
         runOnUiThread(new Runnable() {
            @Override
            public void run() {
               getWebView(WebViewActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         });
      }
   }

   @Override
   public void onReportPair(String key, String value) {
      TextReporter.reportPair(webView, key, value);
   }

   @Override
   public void onPageConfig(final String jsonString) {
      if (AdUtils.isNullOrEmpty(jsonString)) {
         return;
      }
      Gson gson = new Gson();
      // pageConfig is replaced on the calling thread, while views are updated on the main thread.
      pageConfig = gson.fromJson(jsonString, PageConfig.class);
      runOnUiThread(new Runnable() {
         @Override
         public void run() {
            applyPageConfig(getPageConfig(WebViewActivity.this));
         }
      });
   }

   @Override
   public Activity getCurrentActivity() {
      return this;
   }

   @Override
   public Fragment getCurrentFragment() {
      // No fragment hosts this page.
      return null;
   }

   /**
    * getActivity and getCurrentActivity both return this activity; bindViews passes it to
    * WebViewHelper.
    */
   @Override
   public Activity getActivity() {
      return this;
   }
}
