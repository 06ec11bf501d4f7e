package analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ad.init.AdSdkManager;

import app.ad.model.UserInfoResponse;

import app.ui.ApkInstaller;

import sdk.services.ServiceLocator;
import sdk.services.ShareService;

/**
 * The app's view of the platform session: the channel and app id from the manifest, the signed-in
 * member (from the ad SDK's user), how often the app was opened, the version, and the window
 * measures and web-page opening that many screens share.
 */
public class AppHelper {
    private static final String PREFS = "app_helper";
    private static final String KEY_TURN = "turn_count";

    private static Application application;

    /**
     * Counts this start of the app.
     */
    public static void init(Application app) {
        application = app;
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt(KEY_TURN, prefs.getInt(KEY_TURN, 0) + 1).apply();
    }

    private static String metaData(String key) {
        if (application == null) {
            return null;
        }
        try {
            ApplicationInfo info = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null || info.metaData.get(key) == null) {
                return null;
            }
            return String.valueOf(info.metaData.get(key));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The platform app id (manifest meta-data QFQ_APP_ID).
     */
    public static String getChannel() {
        return metaData("QFQ_APP_ID");
    }

    /**
     * The distribution channel (manifest meta-data UMENG_CHANNEL).
     */
    public static String getUserName() {
        return metaData("UMENG_CHANNEL");
    }

    public static String getUserId() {
        return getUserName();
    }

    /**
     * The signed-in member's id, or null before sign-in.
     */
    public static String getDeviceToken() {
        return AdSdkManager.getInstance().getUid();
    }

    /**
     * The device id the platform knows this device by.
     */
    public static String getDeviceId() {
        return AdSdkManager.getInstance().getClientId();
    }

    public static String getCachedToken() {
        return AdSdkManager.getInstance().getToken();
    }

    /**
     * The ad SDK version carried by the ad request config.
     */
    public static String getSessionKey() {
        AdSdkManager manager = AdSdkManager.getInstance();
        return manager.sdkConfig == null ? null : manager.sdkConfig.getUserName();
    }

    /**
     * How many times the app was started.
     */
    public static int getTurnCount() {
        if (application == null) {
            return 0;
        }
        return application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_TURN, 0);
    }

    /**
     * The ad turn of the ad config, 0 without one.
     */
    public static int getAdTurnCount() {
        return AdSdkManager.getInstance().getAdConfig() == null ? 0 : AdSdkManager.getInstance().getAdConfig().getAdTurn();
    }

    /**
     * Whether ads are on in the ad request config.
     */
    public static boolean isEnabled() {
        AdSdkManager manager = AdSdkManager.getInstance();
        return manager.sdkConfig != null && manager.sdkConfig.isEnabled();
    }

    public static String getAppVersion() {
        if (application == null) {
            return null;
        }
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Whole days since the signed-in member registered (its time, "yyyy-MM-dd HH:mm:ss"), 0 when unknown.
     */
    public static int getDaysSinceRegister() {
        UserInfoResponse info = AdSdkManager.getInstance().getUserInfo();
        if (info == null || info.getModel() == null || TextUtils.isEmpty(info.getModel().getTime())) {
            return 0;
        }
        try {
            Date time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(info.getModel().getTime());
            long days = (System.currentTimeMillis() - time.getTime()) / (24L * 60 * 60 * 1000);
            return (int) Math.max(0, days);
        } catch (ParseException e) {
            return 0;
        }
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Whether the activity's window has a display cutout (notch).
     */
    public static boolean hasNotch(Activity activity) {
        return getCutoutHeight(activity) > 0;
    }

    /**
     * The height of the display cutout at the top of the activity's window, 0 without one.
     */
    public static int getCutoutHeight(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        View decor = activity.getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /**
     * Sets the activity's status bar: its colour, dark or light icons, and whether the content
     * reaches under it.
     */
    public static void showAd(Activity activity, boolean darkIcons, String color, boolean layoutUnder) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        try {
            activity.getWindow().setStatusBarColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        if (layoutUnder) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * The app's web activity: the class the share service opens pages in (the application's
     * getMainActivityClass), or null before the services are registered.
     */
    private static Class webActivityClass() {
        ShareService share = ServiceLocator.getShareService();
        return share == null ? null : share.getWebActivityClass();
    }

    /**
     * Opens a web page in the app's web activity with its page config JSON; type 1 opens it full screen.
     */
    public static void showDialog(int type, String url, String pageConfig, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Class webActivity = webActivityClass();
        if (webActivity == null) {
            return;
        }
        Intent intent = new Intent(activity, webActivity);
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", pageConfig);
        intent.putExtra("ext_webView_full_screen", type == 1);
        activity.startActivity(intent);
    }

    /**
     * Opens a titled web page.
     */
    public static void startWebPage(Activity activity, String url, String title, String from, String pageConfig) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Class webActivity = webActivityClass();
        if (webActivity == null) {
            return;
        }
        Intent intent = new Intent(activity, webActivity);
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_title", title);
        intent.putExtra("ext_webView_from", from);
        intent.putExtra("ext_webView_pageconfig", pageConfig);
        activity.startActivity(intent);
    }

    /**
     * The platform's code for an API code: both sides use the same codes.
     */
    public static int mapCode(int apiCode) {
        return apiCode;
    }

    /**
     * One property of the device by name: brand, model, manufacturer, os (release) or sdk (API level);
     * null for other names.
     */
    public static String buildDeviceInfo(String key) {
        if (key == null) {
            return null;
        }
        switch (key) {
            case "brand":
                return Build.BRAND;
            case "model":
                return Build.MODEL;
            case "manufacturer":
                return Build.MANUFACTURER;
            case "os":
                return Build.VERSION.RELEASE;
            case "sdk":
                return String.valueOf(Build.VERSION.SDK_INT);
            default:
                return null;
        }
    }

    /**
     * The value URL-encoded (UTF-8) for use in a query; null stays null.
     */
    public static String encodeValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            return java.net.URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Hears how an install prompt ended: 0 when the install started, -1 when the user declined or it
     * could not start.
     */
    public interface InstallCallback {
        void onResult(int code);
    }

    /**
     * Asks the user to install an app that was downloaded but not installed yet, and starts the install
     * of its file when the user agrees.
     */
    public static void loadAd(Activity activity, apk.StringDecoder app, InstallCallback callback) {
        if (activity == null || activity.isFinishing() || app == null) {
            if (callback != null) {
                callback.onResult(-1);
            }
            return;
        }
        new android.app.AlertDialog.Builder(activity)
                .setMessage("“" + app.name + "”已下载完成，是否立即安装？")
                .setPositiveButton("安装", (dialog, which) -> {
                    boolean started = ApkInstaller.installApk(activity, app.fileAddress, 0);
                    if (callback != null) {
                        callback.onResult(started ? 0 : -1);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (callback != null) {
                        callback.onResult(-1);
                    }
                })
                .show();
    }

    private static web.ResultCallback urlCallback;

    /**
     * Reports a button the user pressed in an ad dialog as a statistics event named by the action.
     */
    public static void trackEvent(String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        vch.qqf.common.QfqStatistics.create(action).send();
    }

    /**
     * Opens the app's settings screen in place of an interaction ad.
     */
    public static void openSettings(Activity activity, int type, String adCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, "app.main.pub.ui.setting.UserSettingActivity");
        activity.startActivity(intent);
    }

    /**
     * The sign-in page of the maker's SDK is not part of this build: the request is only recorded, no
     * page opens and no sign-in happens.
     */
    public static void showNotice(int type, String requestId, Activity activity, String uid) {
        vch.qqf.common.QfqStatistics.create("sign_in_request").params("type", type).send();
    }

    /**
     * Keeps the callback that web pages ask before loading or overriding a url and tell that they closed (set by the float window).
     */
    public static void setCallback(web.ResultCallback callback) {
        urlCallback = callback;
    }

    public static web.ResultCallback getCallback() {
        return urlCallback;
    }

    /**
     * Reports an SDK event (the report-event loader's entry) to the statistics: its category as the
     * event name, the rest as parameters.
     */
    public static void report2(String tag, String category, String param, String msg, String data, String extMap) {
        if (TextUtils.isEmpty(category)) {
            return;
        }
        vch.qqf.common.QfqStatistics.create(category)
                .params("tag", tag)
                .params("param", param)
                .params("msg", msg)
                .params("data", data)
                .params("ext", extMap)
                .send();
    }
}
