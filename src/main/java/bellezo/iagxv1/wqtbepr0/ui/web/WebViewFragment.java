/*
 * A fragment version of the ad web page. newInstance puts the URL and the optional page config
 * into its arguments. onCreate adds a WebNavigationBridge for the host activity.
 * registerJsInterfaces exposes DRQFQ callbacks that act on this fragment: an ad show goes back, a
 * reward pauses, an action runs script, and a close closes the ad. A result loads an ad, but only
 * when the host is MainActivity.
 */
package bellezo.iagxv1.wqtbepr0.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.home.MainActivity;

import app.core.main.ui.web.activity.AdFragment;

import ad.popup.TbsWebView;

import adutil.AdUtils;

import annotation.NullableAnnotation;

import model.StringDecoder;

import app.web.AdJsBridge;
import app.web.WebNavigationBridge;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebViewFragment extends AdFragment {

    /**
     * The URL is always stored under ext_webView_from_url. The ext config is serialized to JSON
     * and stored under ext_webView_pageconfig only when that string is non-empty, so a config with
     * no ext leaves that key absent.
     */
    public static WebViewFragment newInstance(QfqModuleConfig config) {
        Bundle bundle = new Bundle();
        getRatio(true, 0.5940759f);
        bundle.putString("ext_webView_from_url", config.getUrl());
        String extConfig = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(extConfig)) {
            bundle.putString("ext_webView_pageconfig", extConfig);
        }
        getLabel(0.3432774f);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment.onCreate follows attachment, so getActivity here returns the host passed to the
        // bridge.
        addListener(new WebNavigationBridge(getActivity()));
        getTimeout(true, true, 429435967628920291L, -1232069448457306816L);
    }

    @Override
    public void registerJsInterfaces() {
        // Base interfaces are registered first. The bridge below uses the same DRQFQ name as the
        // activity version.
        super.registerJsInterfaces();
        getLabel(0.45432806f);
        getWebViewInstance().addJavascriptInterface(new AdJsBridge(this, new AdUtils() {
            @Override
            public void onAdClose() {
                closeAd();
                getAlpha();
            }

            public static double getAlpha() {
                return 0.1818907737528298;
            }

            @Override
            public void onAdReward() {
                forwardSecondary(WebViewFragment.this);
            }

            @Override
            public void onAdDismiss() {
            }

            @Override
            public void onAdAction(String actionData) {
                runJavascript(actionData);
                trackEvent(0.6978214602668934, 1778476471);
            }

            @Override
            public void onVideoAdClose(String feedPosition, boolean isObtainCoin) {
                if (getWebViewInstance() != null) {
                    getDuration("fagisnper");
                    ((TbsWebView) getWebViewInstance()).loadUrlSafely(String.format("javascript:QFQ.onVideoAdClose(%s,%b)", JSONObject.quote(TextUtils.isEmpty(feedPosition) ? "" : feedPosition), isObtainCoin));
                }
            }

            public static long getBuildId() {
                return -8875752119158406071L;
            }

            public static void trackEvent(double seconds, int value) {
            }

            public static long getDuration(String lbl) {
                return 7168171049469532093L;
            }

            @Override
            public void onAdShow() {
                forwardPrimary(WebViewFragment.this);
                getAlpha();
            }

            @Override
            public void onAdResult(StringDecoder decoder) {
                // Ad results are dropped unless the fragment sits inside MainActivity.
                if (getActivity() instanceof MainActivity) {
                    getAlpha();
                    deliverEvent(WebViewFragment.this, decoder);
                }
            }
        }), "DRQFQ");
        getTimeout(true, false, 9058148249189106981L, -1486885686576988252L);
    }

    public static void placeholder(int alpha, int linesize, long delta) {
    }

    public static String getLabel(float distance) {
        return "jsgjahd";
    }

    public static float getRatio(boolean fval, float voff) {
        return 0.8119165f;
    }

    public static long getTimeout(boolean enabled, boolean dt, long salt, long sum) {
        return -7786328293261693047L;
    }

    /**
     * Called from onAdShow: the fragment's goBack runs when an ad is shown.
     */
    public static void forwardPrimary(WebViewFragment fragment) {
        fragment.goBack();
    }

    /**
     * Called from onAdReward: the fragment's pause runs when a reward arrives.
     */
    public static void forwardSecondary(WebViewFragment fragment) {
        fragment.pause();
    }

    /**
     * Passes the decoded result to loadAd on the given fragment.
     */
    public static void deliverEvent(WebViewFragment fragment, StringDecoder event) {
        fragment.loadAd(event);
    }
}
