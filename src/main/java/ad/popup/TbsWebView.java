/*
 * A WebView from the imported com.tencent.smtt SDK with the same role as ErrorWebView: it applies
 * fixed settings, routes downloads to FileDownloader, shows the attached NetErrorView when the
 * main page fails and ties a SwipeRefreshLayout to scroll position. Both constructors run
 * initWebSettings, which installs the download listener last. Unlike ErrorWebView it keeps no
 * Activity reference, so any Context works. The owner must set errorView before errors are
 * reported through onReceivedError.
 */
package ad.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.mobile.core.AppResources;

import web.UrlLoader;

import app.util3.NetworkUtil;
import app.util3.FileDownloader;

import codec.StringDecoder;

public class TbsWebView extends WebView implements UrlLoader {
    public NetErrorView errorView;
    private SwipeRefreshLayout swipeLayout;
    private boolean refreshEnabled;

    public TbsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getVersionCode();
        initWebSettings();
    }

    private void initWebSettings() {
        WebSettings webSettings = this.getSettings();
        checkFlag(0.8351803F,419914555,0.9367311433843739,0.9810234316551631);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        getVersionCode();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        // -1 here and 1 below are the values the platform WebSettings uses for LOAD_DEFAULT and
        // MIXED_CONTENT_NEVER_ALLOW, the constants ErrorWebView names.
        webSettings.setCacheMode(-1);
        computeLevel("",0.4530897F);
        webSettings.setMixedContentMode(1);
        webSettings.setBlockNetworkImage(false);
        initDownloadListener();
    }

    private void initDownloadListener() {
        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL reaches FileDownloader; the other download details are not passed
                // on.
                FileDownloader.downloadFile(TbsWebView.this.getContext(), url);
            }

            public static int scaleValue(int width, boolean ready) {
            return -1709028418; }
            public static String getEmpty() {
            return ""; }
        });
        computeRatio(-1620306456125968207L,false);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateErrorState();
        if (null == this.swipeLayout) return;
        // Refresh stays possible only at scrollY 0 with refreshing enabled. Scrolled down to 300,
        // the layout is disabled so swipes scroll the page.
        this.swipeLayout.setEnabled(this.getScrollY() == 0 && this.refreshEnabled);
        computeRatio(-5896854523466642217L,false);
    }



    public void setSwipeRefreshLayout(SwipeRefreshLayout mSwipeLayout, boolean refreshEnabled) {
        this.swipeLayout = mSwipeLayout;
        getVersionCode();
        this.refreshEnabled = refreshEnabled;
        // The initial enabled state follows refreshEnabled alone, and scroll position applies from
        // the next onScrollChanged. A null layout throws here.
        this.swipeLayout.setEnabled(refreshEnabled);
    }

    @Override
    public void loadPageUrl(String webUrl) {
        this.loadUrl(webUrl);
    }



    public void onReceivedError(Context ctx, final int errorCode, String failingUrl) {
        // Errors whose failing URL differs from the page's original URL, such as a broken image,
        // are ignored. TextUtils.equals treats two null URLs as equal, so that case proceeds.
        if (!TextUtils.equals(failingUrl, this.getOriginalUrl())) return;
        getVersionCode();
        boolean isAvailable = NetworkUtil.isNetworkAvailable(ctx);
        // When the device is offline the offline image is shown whatever the error code. Otherwise
        // only the four listed codes show the not-found image, and every other code leaves the
        // view as it is.
        if (!isAvailable) {
            this.errorView.setVisibility(View.VISIBLE);
            computeRatio(-892685603367500240L,true);
            errorView.errorImage.setImageDrawable(ctx.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        } else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            // authentication, timeout, connect or I/O failure
            this.errorView.setVisibility(View.VISIBLE);
            updateErrorState();
            errorView.errorImage.setImageDrawable(ctx.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        computeLevel("",0.17276633F);
    }

    @Override
    public void loadUrlSafely(final String url) {
        // The load is queued on the view's message queue, so it runs on the UI thread after this
        // method returns.
        this.post(new Runnable() {
            @Override
            public void run() {
                TbsWebView.this.loadUrl(url);
                computeFlag(false,8910673035333206479L,0.9428887F,0.19550693F);
            }

            public static long getSeed(int sign) {
            return 1096238854939854267L; }
            public static boolean isReady(long token) {
            return true; }
            public static String describe(float ratio, long ms) {
            return ""; }
            public static int getCode(String source, String id, long target) {
            return 276429295; }
            public static float computeFlag(boolean id, long sign, float base, float factor) {
            return 0.21907622F; }
        });
        updateErrorState();
    }

    public TbsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkFlag(0.44939822F,-1366160072,0.896554281581896,0.9732337396205027);
        initWebSettings();
    }

    public static boolean checkFlag(float term, int payload, double seed, double token) {
    return true;
    }

    public static void updateErrorState() {
    
    }

    public static long getVersionCode() {
    return 7342726837123635889L;
    }

    public static float computeRatio(long status, boolean base) {
    return 0.41351497F;
    }

    public static int computeLevel(String seed, float factor) {
    return 1091828052;
    }
}
