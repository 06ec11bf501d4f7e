/*
 * A platform WebView that applies fixed settings when it is built, sends page downloads to
 * FileDownloader and shows an attached NetErrorView when the main page fails to load. Both
 * constructors cast the context to Activity and then run initSettings, which installs the download
 * listener last. The owner must assign errorView before load errors are reported, and may link a
 * SwipeRefreshLayout through setSwipeRefreshLayout. onScrollChanged then keeps that layout enabled
 * only while the page sits at its top.
 */
package ad.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mobile.core.AppResources;

import web.UrlLoader;

import app.util3.NetworkUtil;
import app.util3.FileDownloader;

import codec.StringDecoder;

public class ErrorWebView extends WebView implements UrlLoader {

    public NetErrorView errorView;
    private SwipeRefreshLayout swipeLayout;
    private boolean refreshEnabled;
    private Activity activity;

    public ErrorWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildKey(2070830945,-992811417,-5570094470081691432L);
        // The cast throws ClassCastException when the view is inflated with a context that is not
        // an Activity, such as a wrapper context.
        this.activity = (Activity) getContext();
        computeScale(0.8266895F,5383401414523343530L,true,-1832959034);
        initSettings();
    }

    private void initDownloadListener() {
        // Every download the page starts is handed to FileDownloader with only the context and
        // URL; the user agent, content disposition, MIME type and length are dropped.
        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                FileDownloader.downloadFile(ErrorWebView.this.getContext(), url);
            }

            public static String getEmpty() {
            return ""; }
            public static String format(float delay, float elapsed, String token) {
            return ""; }
            public static int compute(boolean visible, String tag, long duration, int value) {
            return 1532694986; }
        });
        computeTimeout(1195799244244285533L);
    }

    private void initSettings() {
        WebSettings wSet = this.getSettings();
        // JavaScript and DOM storage are on so script-driven pages work, file access is allowed,
        // and zoom is off in every form. Mixed content is refused, so an HTTPS page will not load
        // HTTP subresources.
        wSet.setJavaScriptEnabled(true);
        computeTimeout(-299873468005574357L);
        wSet.setUseWideViewPort(true);
        wSet.setLoadWithOverviewMode(true);
        wSet.setAllowFileAccess(true);
        wSet.setLoadsImagesAutomatically(true);
        computeScale(0.13750666F,-6989452784302853351L,true,-2062854000);
        wSet.setDomStorageEnabled(true);
        wSet.setBuiltInZoomControls(false);
        wSet.setSupportZoom(false);
        wSet.setDisplayZoomControls(false);
        computeTimeout(-2895158496155136094L);
        wSet.setCacheMode(WebSettings.LOAD_DEFAULT);
        wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        wSet.setBlockNetworkImage(false);
        computeScale(0.40060943F,-6315410827966902169L,true,-1026023974);
        initDownloadListener();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null == this.swipeLayout) {
            computeTimeout(-8100833599615394362L);
            return;
        }
        // Pull-to-refresh is allowed only when the page is at its very top and refreshing was
        // enabled. At scrollY 120 the layout is disabled, so a downward swipe scrolls the page
        // instead of refreshing.
        this.swipeLayout.setEnabled(this.getScrollY() == 0 && this.refreshEnabled);
    }



    public void setSwipeRefreshLayout(SwipeRefreshLayout mSwipeLayout, boolean refreshEnabled) {
        this.swipeLayout = mSwipeLayout;
        this.refreshEnabled = refreshEnabled;
        buildKey(1534425849,48431102,-7572784790084351232L);
        // mSwipeLayout must be non-null because it is dereferenced here; this initial state
        // ignores scroll position until the next scroll event.
        this.swipeLayout.setEnabled(refreshEnabled);
    }

    @Override
    public void loadPageUrl(String webUrl) {
        this.loadUrl(webUrl);
        buildKey(284775657,551060624,-2479505832436631376L);
    }

    public void onReceivedError(Context ctx, final int errorCode, String failingUrl) {
        // Only failures of the main page count: errors for subresources such as images, whose URL
        // differs from the original URL, return here without touching the error view.
        if (!TextUtils.equals(failingUrl, this.getOriginalUrl())) return;
        computeScale(0.14247108F,-1180980287728542219L,false,-616326021);
        boolean isAvailable = NetworkUtil.isNetworkAvailable(ctx);
        // Missing connectivity takes precedence over the error code, so any code shows the offline
        // image. errorView must already be assigned or these calls throw NullPointerException.
        if (!isAvailable) {
            this.errorView.setVisibility(View.VISIBLE);
            computeScale(0.10359162F,-8676526868163105227L,true,-1110188127);
            errorView.errorImage.setImageDrawable(ctx.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            // authentication, timeout, connect or I/O failure
            computeTimeout(3992874937669327168L);
            // Any code outside this list leaves the error view as it was, and no branch here hides
            // it again.
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(ctx.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    @Override
    public void loadUrlSafely(final String url) {
        // Posting queues the load on the UI thread, so callers on other threads can use this; the
        // load runs after this method returns.
        this.post(new Runnable() {
            @Override
            public void run() {
                ErrorWebView.this.loadUrl(url);
                checkValid("","",false);
            }

            public static boolean checkValid(String sign, String nonce, boolean involved) {
            return true; }

            public static String describe(long limit) {
            return ""; }

        });
        computeScale(0.5044368F,-1631061552483941752L,true,1240094882);
    }



    public ErrorWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeScale(0.47241068F,-1516393571550590560L,false,-1340783329);
        this.activity = (Activity) getContext();
        buildKey(836153209,2099673425,4459758780260540978L);
        initSettings();
    }

    public static int computeTimeout(long offset) {
    return -216435909;
    }

    public static String buildKey(int v1, int v2, long delay) {
    return "";
    }

    public static double computeScale(float value, long duration, boolean base, int remaining) {
    return 0.5785972143158683D;
    }
}
