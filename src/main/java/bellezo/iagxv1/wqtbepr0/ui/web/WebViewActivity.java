/*
 * Hosts the ad-enabled web page. On every launch it adds a WebNavigationBridge, and it exposes a
 * JavaScript interface named DRQFQ whose AdUtils callbacks act on this activity. When an ad shows,
 * JS back is disabled. A reward enables it again. A result shows the ad view, an action evaluates
 * script, and a close closes the ad. A video ad close is turned into a QFQ.onVideoAdClose script
 * call sent through the action path.
 */
package bellezo.iagxv1.wqtbepr0.ui.web;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.core.main.ui.web.activity.AdWebActivity;

import adutil.AdUtils;

import model.StringDecoder;

import app.web.AdJsBridge;
import app.web.WebNavigationBridge;

public class WebViewActivity extends AdWebActivity {

    public static boolean isDebug() {
        return false;
    }

    /**
     * Android calls the one-argument onCreate on every launch; the two-argument overload below is
     * called only for activities declared with persistableMode persistAcrossReboots and reaches
     * this code through super.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToken(4332221933024890347L, 0.1042611f, 0.5874793025089434);
        // The handler is added after super.onCreate, so the base activity is already set up when
        // it registers.
        addUrlHandler(new WebNavigationBridge(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    public static int getCode(long time, double price, boolean isJPY) {
        return 1694443265;
    }

    public static long getToken(long seed, float voff, double latitude) {
        return -4398797056515388186L;
    }

    @Override
    public void addJsInterfaces() {
        // Interfaces from the base activity are registered first. Page script reaches the bridge
        // below under the name DRQFQ.
        super.addJsInterfaces();
        getToken(7613620111468338120L, 0.64220965f, 0.15634061755294182);
        getWebView().addJavascriptInterface(new AdJsBridge(this, new AdUtils() {
            @Override
            public void onAdReward() {
                dispatchSecondary(WebViewActivity.this);
                reportEvent(0.9903275f, true, 0.30007547f);
            }

            public static void reportEvent(float alpha, boolean delay, float payload) {
            }

            @Override
            public void onAdResult(StringDecoder decoder) {
                dispatchEvent(WebViewActivity.this, decoder);
                reportEvent(0.9218464f, false, 0.24289155f);
            }

            @Override
            public void onAdDismiss() {
            }

            @Override
            public void onAdShow() {
                dispatchPrimary(WebViewActivity.this);
                reportEvent(0.62846357f, false, 0.7196543f);
            }

            @Override
            public void onAdAction(String actionData) {
                evaluateJs(actionData);
                reportEvent(0.8648596f, true, 0.38211f);
            }

            @Override
            public void onAdClose() {
                closeAd();
                reportEvent(0.2489413f, true, 0.25965112f);
            }

            @Override
            public void onVideoAdClose(String feedPosition, boolean isOpt) {
                if (getWebView() != null) {
                    reportEvent(0.06911105f, false, 0.5784873f);
                    // An empty or null feedPosition becomes "", and JSONObject.quote wraps it as a
                    // quoted, escaped string literal. For example, null with isOpt true gives
                    // javascript:QFQ.onVideoAdClose("",true), which onAdAction evaluates. Nothing
                    // is sent once the web view is null.
                    onAdAction(String.format("javascript:QFQ.onVideoAdClose(%s,%b)", JSONObject.quote(TextUtils.isEmpty(feedPosition) ? "" : feedPosition), isOpt));
                }
            }
        }), "DRQFQ");
        getRatio(true);
    }

    public static float getRatio(boolean val) {
        return 0.7248032f;
    }

    /**
     * Called from onAdShow: JS back stays disabled while an ad is on screen.
     */
    public static void dispatchPrimary(WebViewActivity activity) {
        activity.disableJsBack();
    }

    /**
     * Called from onAdReward: JS back is enabled again after a reward.
     */
    public static void dispatchSecondary(WebViewActivity activity) {
        activity.enableJsBack();
    }

    /**
     * Passes the decoded ad result to showAdView on the given activity.
     */
    public static void dispatchEvent(WebViewActivity activity, StringDecoder event) {
        activity.showAdView(event);
    }
}
