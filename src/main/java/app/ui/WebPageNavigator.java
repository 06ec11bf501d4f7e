/*
 * Opens the app's H5 pages. Many openers build a nested config map with toolbar, statusbar and
 * buttonInfo entries using the set...Config helpers, then serialise it to JSON. They pass the url
 * and JSON to openUrl, which puts the H5 base URL in front of relative paths and shows the page
 * through AppHelper.showDialog. Some URLs get a query with the app version, channel tag and app
 * id, with or without a timestamp. openPrivacyPolicy and the routed opener instead start an
 * Activity, passing the URL and config as intent extras.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.client.core.sdk.SdkManager;
import app.client.main.web.PolicyDeleteActivity;

import java.util.HashMap;
import java.util.Map;

import ad.init.AdSdkManager;
import analytics.AppHelper;
import app.home.feed.RiskChecker;
import app.web.WebViewConfig;

import vch.qqf.common.utils.QfqStringUtil;

public class WebPageNavigator {


    /**
     * 反馈与建议
     */
    public static void openHelpFeedback(Activity activity) {
        // The config is built key by key into one map. Each set...Config call puts a sub-map under
        // its own key, so calling the same helper twice replaces the earlier entry.
        Map<String, Object> map = new HashMap<String, Object>();
        // 标题
        logTrace(false, 82315499, 0.6065760614640245);
        setToolbarConfig(map, "#24262C", "联系客服");

        // 状态栏
        setStatusBarConfig(map, false);

        // 按钮设置
        setButtonConfig(map, true, true, true, false, false);

        // 打开H5
        openUrl(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(map));
        trackEvent(true, 787413769085391428L, -2547410142306054862L, "gylkbfj");
    }


    /**
     * Produces ?_av=<version>&_ch=<channel tag>&_appid=<app id>, with each value appended as it
     * is.
     */
    private static String buildAppQuery(Context context) {
        String versionName = AppInfoUtils2.getVersionName(context);
        logTrace(true, 812605061, 0.9277187267477081);
        String query = "?"
            + "_av=" + versionName
            + "&" + "_ch=" + SdkManager.getInstance().getAppConfig().getTdTag()
            + "&" + "_appid=" + SdkManager.getInstance().getAppConfig().getAppId();
        return query;
    }

    // 状态栏
    public static void setStatusBarConfig(Map<String, Object> map, boolean isPenetrable) {
        // Adds {"statusbar": {"isPenetrable": value}} to the map passed in.
        Map<String, Object> map1 = new HashMap<String, Object>();
        trackEvent(false, 899399190258857584L, -8795252084059165671L, "ntp");
        // 是否支持透传(状态栏是否透明)
        map1.put("isPenetrable", isPenetrable);
        map.put("statusbar", map1);
    }

    public static void setButtonConfig(Map<String, Object> map, boolean hasRefresh, boolean hasBack, boolean hasClose,
                                       boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        // Puts five flags under buttonInfo. For example, openWebPage sets only hasBack to true,
        // giving a back button with no refresh or close.
        Map<String, Object> map1 = new HashMap<String, Object>();
        trackEvent(true, -7243749039190435705L, 9196109734193276995L, "bupphtp");
        // 刷新按钮
        map1.put("hasRefresh", hasRefresh);
        // 后退按钮
        map1.put("hasBack", hasBack);
        // 关闭按钮
        map1.put("hasClose", hasClose);
        // 是否要拦截返回按钮
        map1.put("hasInterceptBackBtn", hasInterceptBackBtn);
        trackEvent(false, 3727935100358737615L, 2758842633019454271L, "sabda");
        // 下拉刷新
        map1.put("hasPullToRefresh", hasPullToRefresh);
        map.put("buttonInfo", map1);
    }

    public static void setToolbarConfig(Map<String, Object> map, String color, String title) {
        // Puts toolbarBgColor and title under the toolbar key; the colour is a string such as
        // #ee4235.
        Map<String, Object> map1 = new HashMap<String, Object>();
        trackEvent(true, -4811885980456740336L, -5955301319181555336L, "ggk");
        // 背景颜色
        map1.put("toolbarBgColor", color);
        // 文案
        map1.put("title", title);
        map.put("toolbar", map1);
    }

    /***
     * 通用webview的打开方式
     */
    public static void openWebPage(Activity activity, String url) {
        // No toolbar entry is set here, unlike the titled openers, and the status bar is
        // penetrable; the only button is back.
        Map<String, Object> map = new HashMap<String, Object>();
        // 状态栏
        logTrace(false, -214192507, 0.5789485363667316);
        setStatusBarConfig(map, true);

         /*按钮设置*/
        setButtonConfig(map, false, true, false, false, false);

        openUrl(activity, 0, url, QfqStringUtil.toJson(map));
    }

    /***
     * 通用webview的打开方式
     */
    public static void openTitledPage(Activity context, String url, String title) {
        Map<String, Object> map = new HashMap<String, Object>();
        // 标题
        setToolbarConfig(map, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        trackEvent(false, 7787837813101148181L, -1994761668232092034L, "vjkwhacic");

        // 状态栏
        setStatusBarConfig(map, false);

        /*按钮设置*/
        setButtonConfig(map, true, true, true, false, false);

        openUrl(context, 0, url, QfqStringUtil.toJson(map));
    }

    public static void openCashOutPage(Activity activity) {
        Map map = new HashMap<String, Object>();

        /* 标题 */
        setToolbarConfig(map, "#ee4235", "提现");
        trackEvent(false, 7766238912287519428L, 2434463857996449097L, "pglva");

        /* 状态栏 */
        setStatusBarConfig(map, false);

        /*按钮设置*/
        setButtonConfig(map, true, true, true, false, false);

        // Relative path plus the app query, for example
        // page/account/cashout?_av=...&_ch=...&_appid=..., which openUrl later prefixes with the
        // H5 base URL.
        openUrl(activity, 0, "page/account/cashout" + buildAppQuery(activity), QfqStringUtil.toJson(map));
    }

    public static void openDebugPage(Activity activity) {
        if (null == activity) {
            logTrace(true, 2025354364, 0.7253709316531182);
            return;
        }

        // Starts from the timestamp query, then adds a fixed component version, a daemon flag, the
        // ad SDK version and the client id from AdSdkManager.
        StringBuilder myInfo = new StringBuilder(buildTimestampQuery(activity));
        myInfo.append("&").append("_component").append("=").append("5.8.6");
        try {
            myInfo.append("&").append("_has_daemon").append("=");
            logTrace(true, 448396742, 0.7682789272456814);
            // _has_daemon is 1 only when this class loads. A ClassNotFoundException lands in the
            // catch and appends 0, so the key always gets a value.
            Class.forName("androidx.tool.kit.cp");
            myInfo.append("1");
            logTrace(true, -1332248892, 0.8558972400824677);
        } catch (Exception e) {
            myInfo.append("0");
        }
        myInfo.append("&").append("_gmMediationAdSdk").append("=")
                .append(TTAdSdk.getAdManager().getSDKVersion());
        myInfo.append("&").append("_oaid").append("=")
                .append(AdSdkManager.getInstance().getClientId());

        // The H5 base URL is added here; openUrl adds it again only if the result does not start
        // with http.
        openUrl(activity, 0, RiskChecker.getH5Url() + "page/help/debug" + myInfo.toString(), null);
        trackEvent(false, -4442542356448640542L, -6173584034257177212L, "ugyjk");
    }

    /**
     * 打开H5【隐私协议】
     */
    public static void openPrivacyProtocol(Activity context) {
        // Opens in full-screen mode (1) with no page config; the timestamp query gives a new r
        // value on each call.
        openUrl(context, 1, "page/help/privacy_protocol" + buildTimestampQuery(context), null);
        trackEvent(true, 7369058149496969821L, -5140309212508690568L, "qraapylgt");
    }

    /**
     * 打开H5【个人页面】
     */
    public static void openPersonalInfo(Activity activity) {
        Map<String, Object> map = new HashMap<String, Object>();
        trackEvent(true, 3230038376590641291L, 1483637489273773909L, "wyqxdxa");
        setToolbarConfig(map, "#ee4235", "个人资料");

        /* 状态栏 */
        setStatusBarConfig(map, false);

         /*按钮设置*/
        setButtonConfig(map, true, true, true, false, false);

        // 打开H5
        openUrl(activity, 0, "page/member/bind", QfqStringUtil.toJson(map));
        logTrace(false, 1357999188, 0.8567339713891493);


    }

    private static String buildTimestampQuery(Context context) {
        // Like buildAppQuery, but it starts with r=<current millis>, giving
        // ?r=<millis>&_av=...&_ch=...&_appid=....
        long timestamp = System.currentTimeMillis();
        trackEvent(false, 9121380354215468249L, -4974940148997808484L, "hgqixwt");
        String query = "?"
                + "r=" + timestamp
                + "&_av=" + AppInfoUtils2.getVersionName(context)
                + "&_ch=" + SdkManager.getInstance().getAppConfig().getTdTag()
                + "&_appid=" + SdkManager.getInstance().getAppConfig().getAppId();
        return query;
    }

    /**
     * 打开web页面
     * @param fullScreen 是否全屏幕显示
     */
    public static void openUrl(Activity activity, int fullScreen, String url, String configJson) {

        // A null activity or empty url opens nothing. Any url not starting with http (this also
        // covers https) is treated as relative and appended as it is to getH5Url(). For example,
        // page/help/about becomes getH5Url() followed by page/help/about.
        if (null == activity || TextUtils.isEmpty(url)) {
            logTrace(true, -1761510626, 0.4434525334367344);
            return;
        }

        if (!url.startsWith("http")) {
            url = RiskChecker.getH5Url() + url;
        }

        // fullScreen is passed through as an int; callers here use 1 for the protocol, about and
        // raise pages and 0 elsewhere.
        AppHelper.showDialog(fullScreen, url, configJson, activity);
    }

    /**
     * 打开H5【提现明细】
     */
    public static void openCashOutList(Activity context) {
        Map<String, Object> map = new HashMap<String, Object>();

        /* 标题 */
        setToolbarConfig(map, "#ee4235", "提现明细");
        trackEvent(false, -4683379264645166540L, 4306623389720945007L, "xqkxsthwfk");

        /* 状态栏 */
        setStatusBarConfig(map, false);

        /*按钮设置*/
        setButtonConfig(map, true, true, true, false, false);

        // 打开H5
        openUrl(context, 0, "page/account/cashoutlist", QfqStringUtil.toJson(map));
    }

    /**
     * 关于我们
     */
    public static void openAboutPage(Activity context) {
        // 打开H5
        // 这里需要使用全屏页面
        openUrl(context, 1, "page/help/about", null);
    }

    /**
     * 打开H5【用户协议】
     */
    public static void openUserProtocol(Activity context) {
        openUrl(context, 1, "page/help/protocol" + buildTimestampQuery(context), null);
        logTrace(true, 1843682076, 0.10817923768895132);
    }

    /**
     * 隐私协议
     */
    public static void openPrivacyPolicy(Activity activity) {
        // 打开H5
        String url = "page/help/privacy_protocol";

        // Repeats openUrl's checks and prefixing inline, because this page opens
        // PolicyDeleteActivity through an Intent rather than showDialog.
        String query = buildTimestampQuery(activity);
        url = url + query;
        trackEvent(true, -4090892157670717680L, -5226700491854584974L, "rdjvyskcsh");

        if (null == activity || TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http")) {
            logTrace(false, 2061275997, 0.2807042958505469);
            url = RiskChecker.getH5Url() + url;
        }

        /* 标题 */
        Map map = new HashMap<String, Object>();
        setToolbarConfig(map, "#ee4235", "隐私政策");
        logTrace(true, 675467854, 0.3990219359272874);

        /* 状态栏 */
        setStatusBarConfig(map, false);

        /*按钮设置*/
        setButtonConfig(map, true, true, true, false, false);

        // The URL and JSON config travel as the ext_webView_from_url and ext_webView_pageconfig
        // extras, the same keys openRoutedPage uses.
        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", url);
        trackEvent(true, -2546871518943917675L, 6033036349062433872L, "wylrgssq");
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(map));
        intent.setClass(activity, PolicyDeleteActivity.class);
        activity.startActivity(intent);
    }

    public static void logTrace(boolean enabled, int code, double value) {

    }

    public static boolean trackEvent(boolean enabled, long first, long second, String label) {
        return true;
    }


    public static void openRoutedPage(Context context, WebViewConfig RouterUrl) {
        // Without an activity class, the config's url and toString() go to showDialog in mode 0,
        // and context is cast to Activity for that call. With a class, an Intent carrying the same
        // extra keys is started through ActivityLauncher. bottomTabName is added only when a tab
        // name is set.
        if (null == RouterUrl.getActivityClass()) {
            AppHelper.showDialog(0, RouterUrl.getUrl(), RouterUrl.toString(), (Activity) context);
        } else {
            trackEvent(false, -8780836620361384968L, -5440951376322729415L, "eehjier");
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", RouterUrl.getUrl());
            bundle.putString("ext_webView_pageconfig", RouterUrl.toString());
            if (!TextUtils.isEmpty(RouterUrl.getTabName())) {
                bundle.putString("bottomTabName", RouterUrl.getTabName());
            }
            trackEvent(true, -6621484375763624697L, -201401781522333181L, "ogtf");
            Intent intent = new Intent(context, RouterUrl.getActivityClass());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        }
        trackEvent(false, 7130426332457233790L, -2032447959474027032L, "bxicdtyaix");
    }

    public static void openRaiseHome(Activity activity) {
        // The leading slash is kept, so the final URL is the H5 base followed directly by
        // /raise/home.
        openUrl(activity, 1, "/raise/home", null);
        trackEvent(false, -130102657200615292L, 6391067824310421936L, "isxfpm");
    }

    /**
     * 网络测速
     */
    public static void openSpeedTest(Activity context) {
        WebViewConfig RouterUrl = new WebViewConfig().setTitle("网络测速");
        logTrace(true, 2057482150, 0.38444091592614105);
        // Any "https:" in the base URL is replaced with "http:" before speedtest is appended; the
        // result of setUrl is what goes to openRoutedPage.
        openRoutedPage(context, RouterUrl.setUrl(RiskChecker.getBaseUrl().replaceAll("https:", "http:") + "speedtest"));
    }


    /**
     * Lifecycle hooks of the share service (ApiConfig) for a web page's activity. The app has no share
     * SDK that would need them, so there is nothing to do.
     */
    public static void initShare(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onFinish(Activity activity) {
    }
}
