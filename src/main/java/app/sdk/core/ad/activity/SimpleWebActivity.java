/*
 * Runs an in-app browser with a toolbar (back, close, refresh and a title), a progress bar, and
 * styling from an optional PageConfig passed as JSON. onCreate plays the entry transition and sets
 * a default status bar colour. initViews then finds the views and attaches the listeners and web
 * clients. Next, config JSON and URL are read from saved state or the intent, the config is parsed
 * with Gson and applied, and the URL is loaded. onSaveInstanceState writes both values back under
 * the same keys, so a recreated activity shows the same page and styling. Links matching two
 * prefixes load inside with a captured header; other links go to an external app.
 */
package app.sdk.core.ad.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import com.sdk.core.R;
import app.sdk.core.ad.activity.base.BaseActivity;
import app.sdk.core.ad.model.PageConfig;
import ad.popup.ErrorWebView;

import app.util3.AdUtils;
import app.util3.StatusBarUtil;

import codec.StringDecoder;

public class SimpleWebActivity extends BaseActivity {
    /**
     * Restored from saved state or read from the intent, then saved again in onSaveInstanceState.
     */
    private String url;

    /**
     * The last value of one request header seen in shouldInterceptRequest; null until such a
     * request is seen. WebView calls that method on a background thread, while
     * shouldOverrideUrlLoading reads the field on the UI thread.
     */
    private String referer;

    /**
     * Set to this activity at construction; the listeners reach it through getContext.
     */
    private Context context = this;

    private ProgressBar progressBar;

    private RelativeLayout toolbar;

    private ImageView backButton;

    private ImageView closeButton;

    private ImageView refreshButton;

    private TextView titleView;

    private ErrorWebView webView;

    /**
     * Stays null when no config JSON is given, and applyConfig then leaves the layout's defaults
     * in place.
     */
    private PageConfig config;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Run before setContentView so the custom transition applies to this activity's opening.
        applyEnterAnimation();

        dynEmpty();

        setContentView(R.layout.qfq_activity_ext_web);

        // Default colour; applyConfig may replace it with a colour from the config.
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);

        dynNoop(-1191685511, -1348614789);
        initViews();

        dynNoop(-1614466688, 1098284018);
        String configJson;
        // Saved state wins over the intent, so after recreation the values written by
        // onSaveInstanceState are used.
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            dynNoop(1989386850, 2143160978);
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        dynNoop(-23727684, -709346044);
        // Only non-empty JSON is parsed; otherwise config keeps its null default.
        if (!AdUtils.isNullOrEmpty(configJson)) {
            config = new Gson().fromJson(configJson, PageConfig.class);
        }

        dynEmpty();
        applyConfig(config);

        // Loaded last, after the clients and config are in place, so the first load already
        // updates the progress bar, title and error view.
        webView.loadUrl(url);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // When config is null, Gson writes the text null, and parsing that text on restore gives
        // back null, so config stays null.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        super.onSaveInstanceState(outState);
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout. The
     * listeners and applyConfig use the fields it assigns.
     */
    private void initViews() {
        webView = findViewById(R.id.tbsWebview);

        dynNoop(-856752864, -1000666923);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        refreshButton = findViewById(R.id.refresh_iv);

        dynEmpty();
        toolbar = findViewById(R.id.toolbar_rl);

        // Set before the clients, because onPageStarted hides this view and the error callbacks
        // let ErrorWebView show it.
        webView.errorView = findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());


        dynNoop(1185720411, -508047518);
        refreshButton.setOnClickListener(createRefreshListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());

        dynEmpty();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                getProgressBar(SimpleWebActivity.this).setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                getProgressBar(SimpleWebActivity.this).setVisibility(View.VISIBLE);
                padStep(true, 0.3843426232619396, false);
                // Each new page load hides the error view that an earlier failure may have left
                // visible.
                getWebView(SimpleWebActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                padStep(true, 0.37223021646335086, true);
                getWebView(SimpleWebActivity.this).onReceivedError(getContext(SimpleWebActivity.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Copies one header's value into referer whenever a request carries it; later
                // in-app link loads send it again.
                Map<String, String> map = request.getRequestHeaders();

                padCheck(3875085698463753377L, -1235792713);
                if (map.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The String-URL overload returns null by default, which lets WebView fetch the
                // resource itself.
                return super.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Links with either prefix load in this view. The header map carries the captured
                // referer when one exists and is empty otherwise. Returning true tells WebView the
                // load is already handled.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> headers = new HashMap<>();

                    padStep(true, 0.28373294336512755, true);
                    if (!TextUtils.isEmpty(referer)) {
                        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        webView.loadUrl(url, headers);
                    } else {
                        padStep(true, 0.10360590533612968, false);
                        webView.loadUrl(url, headers);
                    }
                    return true;
                }

                // URLs matching neither prefix are handed to another app, if one can open them.
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));

                padLong(-4705536436279700473L);
                // resolveActivity returns null when no installed app can open the link; the link
                // is then dropped, and the true returned below keeps WebView from loading it too.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    padStep(true, 0.5948812371808573, true);
                    startActivity(intent);
                }

                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                padFlag(2991186561117533522L, 0.7927902F, 0.58416843F);
                getWebView(SimpleWebActivity.this).onReceivedError(getContext(SimpleWebActivity.this), errorCode, failingUrl);
            }

            public static long padLong(long value) {
                return 1339021348440394510L;
            }

            public static boolean padCheck(long value, int code) {
                return true;
            }

            public static boolean padFlag(long value, float first, float second) {
                return true;
            }

            public static void padStep(boolean first, double value, boolean second) {
            }

        });

        dynNoop(-628597524, -63527313);
        // Drives the progress bar and replaces the toolbar title with each page's own title,
        // overriding any title from the config.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                progressBar.setProgress(newProgress);
                padReady();
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                padScale("");
                getTitleView(SimpleWebActivity.this).setText(title);
            }

            public static float padRatio() {
                return 0.36624384F;
            }

            public static boolean padReady() {
                return true;
            }

            public static float padScale(String text) {
                return 0.19425529F;
            }
        });

    }


    /**
     * Each config section is optional. Example: a status bar colour of "blue1" makes
     * Color.parseColor throw IllegalArgumentException, which the catch below handles, so the
     * toolbar and button sections after it are skipped and keep the layout's defaults.
     */
    public void applyConfig(PageConfig config) {
        if (config != null) {
            try {

                dynNoop(-1405020414, -1442606964);
                if (config.getStatusbar() != null) {
                    dynEmpty();
                    if (!AdUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {

                        StatusBarUtil.setStatusBarColor2(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                    }
                }

                dynEmpty();
                if (config.getToolbar() != null) {
                    // An empty toolbar colour falls back to the same resource colour used for the
                    // status bar in onCreate.
                    if (AdUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        dynEmpty();
                        toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }

                    // Without a configured title, the title view keeps its layout visibility until
                    // a page reports a title.
                    if (!AdUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        dynNoop(-2030031569, 217992118);
                        titleView.setVisibility(View.VISIBLE);
                    }
                }

                dynEmpty();
                if (config.getButtonInfo() != null) {
                    // Hidden buttons are INVISIBLE rather than GONE, so they keep their space in
                    // the layout.
                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        dynEmpty();
                        backButton.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }

                    dynEmpty();
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }

            } catch (Exception e) {
                dynNoop(-1241756999, -750249405);
                e.printStackTrace();
            }
        }

        dynEmpty();
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                padCaption(0.86455804F, 0.7990265F);
            }

            public static String padLabel(int first, String text, long value, int second) {
                return "";
            }

            public static String padCaption(float first, float second) {
                return "";
            }

            public static boolean padAllowed(float value, String text) {
                return true;
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back walks the page history first; only when there is none does it finish and
                // call closeActivity.
                if (webView.canGoBack()) {
                    padEnabled();
                    webView.goBack();
                } else {
                    finish();
                    closeActivity(SimpleWebActivity.this);
                }
                padOffset(false);
            }

            public static float padOffset(boolean flag) {
                return 0.27276003F;
            }

            public static String padName(long value) {
                return "";
            }

            public static boolean padEnabled() {
                return true;
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rotates the refresh icon once and reloads the current page.
                Animation anim = AnimationUtils.loadAnimation(getContext(SimpleWebActivity.this), R.anim.qfq_360_anim_rotate);

                padSpeed();
                view.startAnimation(anim);
                webView.reload();

            }

            public static String padEmpty() {
                return "";
            }

            public static String padBlank(double value, int code) {
                return "";
            }

            public static String padTag(long value) {
                return "rot";
            }

            public static double padAngle(int code, boolean flag, float value) {
                return 0.9137312192973983;
            }

            public static double padSpeed() {
                return 0.9695898621482845;
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error view's button reloads the page that failed; onPageStarted then hides
                // the error view again.
                webView.reload();

                padWeight(-4668480289960120961L, 0.5190919505250912, "", -1231167654);
            }

            public static double padWeight(long value, double ratio, String text, int code) {
                return 0.14836211019807355;
            }

            public static void padNotify(boolean first, String text, float value, boolean second) {
            }

            public static double padFactor(int code) {
                return 0.2514370057249381;
            }
        };
    }


    /**
     * Static accessors let the anonymous listeners and clients reach the private fields.
     */
    public static ProgressBar getProgressBar(SimpleWebActivity receiver) {
        return receiver.progressBar;
    }

    public static ErrorWebView getWebView(SimpleWebActivity receiver) {
        return receiver.webView;
    }

    public static Context getContext(SimpleWebActivity receiver) {
        return receiver.context;
    }

    public static TextView getTitleView(SimpleWebActivity receiver) {
        return receiver.titleView;
    }

    public static void closeActivity(SimpleWebActivity receiver) {
        receiver.exitAnimation();
    }

    /**
     * Stores the given value as referer and returns it unchanged.
     */
    public static String setReferer(SimpleWebActivity receiver, String rvRege){
        receiver.referer  = rvRege;
        return rvRege;
    }

    public static String getReferer(SimpleWebActivity recvRefe){
         return recvRefe.referer;
    }

    /**
     * Slides this activity in from the right while the previous one fades out.
     */
    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        dynNoop(-964254369, -1977070722);
    }

    /**
     * Returns an empty string; no caller uses the result.
     */
    public static String dynEmpty() {
        return "";
    }

    // Filler without effect.
    public static void dynNoop(int first, int second) {
    }
}
