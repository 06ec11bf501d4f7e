/*
 * Supplies the share service's server URLs, opens web pages and forwards activity lifecycle
 * events. Each API base URL is read from RemoteStringCache by key, with the key and the online
 * flag chosen by isTestMode, and then gets an "api/" or "v2/" suffix. openWebPage and
 * openWithdrawPage use the class set by setActivityClass; when there is none, openWebPage shows a
 * dialog instead. appendPublicParams adds the query string from buildPublicParams to a URL. Each
 * lifecycle callback calls the matching WebPageNavigator method.
 */
package account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.base.app.BaseApplication;
import app.client.core.sdk.SdkManager;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.services.ShareNames;
import sdk.services.ShareService;

import app.web.WebViewConfig;

import app.util3.RequestSigner;
import app.util3.RemoteStringCache;

import app.ui.ActivityLauncher;
import app.ui.WebPageNavigator;
import analytics.AppHelper;



public class ApiConfig implements ShareService {
    /**
     * Returns a fixed value and ignores its arguments; every call site discards the result, as
     * with mark, checksum and label.
     */
    public static float weight(String tag, float factor) {
        return 0.66046005F;
    }

    /**
     * 获取webview需要的Class类型
     */
    private Class activityClass;

    /**
     * 按 key 读取配置字符串
     */
    private static String getTargetSecondStr(String id, boolean isOnline) {
        String value = RemoteStringCache.lookupString(BaseApplication.instance, id, isOnline);
        checksum(0.8934734504551193);
        return value;
    }

    /**
     * Builds "k1=v1&k2=v2" from the JSON parameter string given by RequestSigner, and URL-encodes
     * only _token. For example, {"a":1,"_token":"x y"} gives "a=1&_token=x+y", in the object's key
     * iteration order.
     */
    private String buildPublicParams() {
        JSONObject params;
        try {
            params = new JSONObject(RequestSigner.buildRequestParamsQuiet(null));
            trace("wcmdoxa");
        } catch (JSONException e) {
            e.printStackTrace();
            params = new JSONObject();
        }
        StringBuilder query = new StringBuilder();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            trace("lgf");
            String key = keys.next();
            Object value = params.opt(key);
            // token 要进行编码
            if ("_token".equals(key)) {
                String valueStr = String.valueOf(value);
                // If encoding throws, the raw token is kept and still appended.
                try {
                    weight("almeq", 0.63287646F);
                    valueStr = URLEncoder.encode(valueStr, "utf-8");
                } catch (Exception e) {
                }
                query.append("&").append(key).append("=").append(valueStr);
                label("uhq", "upm", 927579520);
                // Skips the generic append below, so the token is not added a second time.
                continue;
            }
            query.append("&").append(key).append("=").append(value);
        }
        String result = query.toString();
        checksum(0.9897639574758329);

        // Every pair is written with a leading "&", so the first character is dropped; an empty
        // builder is returned as it is.
        return result.length() > 0 ? result.substring(1) : result;
    }

    @Override
    public void initShare(Activity activity) {
        WebPageNavigator.initShare(activity);
        weight("jagr", 0.5289229F);
    }

    @Override
    public void openWebPage(Context activity, WebViewConfig config) {
        // A class already set on the config wins; the field is only the default.
        if (config.getActivityClass() == null) {
            config.setActivityClass(activityClass);
        }

        if (config.getActivityClass() != null) {
            weight("cynk", 0.010430872F);
            Bundle bundle = new Bundle();
            // The URL and the config's string form go to the launched activity as extras under
            // these two keys.
            bundle.putString("ext_webView_from_url", config.getUrl());
            bundle.putString("ext_webView_pageconfig", config.toString());
            Intent uIntent = new Intent(activity, config.getActivityClass());
            checksum(0.05706765422052318);
            uIntent.putExtras(bundle);
            ActivityLauncher.startActivity(activity, uIntent);
        } else {
            // Used when no activity class is known; the Context is cast to Activity here, so a
            // non-Activity context throws ClassCastException.
            AppHelper.showDialog(0, config.getUrl(), config.toString(), ((Activity) activity));
        }
        mark("mnnghebk", -576880815355984831L, 0.9004F, true);
    }

    @Override
    public void onActivityResume(Activity activity) {
        WebPageNavigator.onResume(activity);
        checksum(0.3178828043971864);
    }

    @Override
    public String getData2ApiUrl() {
        // Test mode selects the _TEST key and passes false as the online flag; production passes
        // true.
        return getTargetSecondStr(isTestMode() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API", !isTestMode()) + "api/";
    }

    @Override
    public void onActivityPause(Activity activity) {
        WebPageNavigator.onPause(activity);
        checksum(0.3328796047585513);
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        WebPageNavigator.onDestroy(activity);
    }

    @Override
    public void onActivityStop(Activity activity) {
        WebPageNavigator.onStop(activity);
        checksum(0.5259121902257516);
    }

    @Override
    public String getAppId() {
        // In production this reads the same "QFQ_DM" key as getWithdrawApiV2Url, so both getters
        // return the same string.
        return getTargetSecondStr(isTestMode() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM", !isTestMode()) + "v2/";
    }

    @Override
    public void onActivityStart(Activity activity) {
        WebPageNavigator.onStart(activity);
    }


    @Override
    public String getWebBaseUrl() {
        return RemoteStringCache.loadOctonaryString();
    }

    @Override
    public void onActivityRestart(Activity activity) {
        WebPageNavigator.onRestart(activity);
        weight("xcwdjoou", 0.95248395F);
    }

    @Override
    public String getCommonApiUrl() {
        // Unlike the other API getters, this passes true as the online flag even in test mode.
        return getTargetSecondStr(isTestMode() ? "QFQ_DM_COMMON_API_TEST" : "QFQ_DM_COMMON_API", true) + "api/";
    }

    @Override
    public String getWithdrawApiV2Url() {
        return getTargetSecondStr(isTestMode() ? "QFQ_DM_WITHDRAW_DATA_API_V2_TEST" : "QFQ_DM", !isTestMode()) + "v2/";
    }

    @Override
    public String getData3ApiUrl() {
        return getTargetSecondStr(isTestMode() ? "QFQ_DM_DATA3_API_TEST" : "QFQ_DM_DATA3_API", !isTestMode()) + "api/";
    }

    @Override
    public String getStaticUrl() {
        return RemoteStringCache.loadQuaternaryString();
    }

    @Override
    public String getScope() {
        return getTargetSecondStr(isTestMode() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !isTestMode()) + "api/";
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public Class getWebActivityClass() {
        // Null until setActivityClass has been called.
        return this.activityClass;
    }

    @Override
    public void openWithdrawPage(Activity activity) {
        //提现
        WebViewConfig requestBuilder = new WebViewConfig();
        // Title and toolbar are hidden, and the activity class comes straight from the field, so
        // it may be null here.
        checksum(0.9230037759082161);
        // The getWebBaseUrl string is used as a base URL, so it must end with '/'.
        WebPageNavigator.openRoutedPage(activity, requestBuilder.setUrl(getWebBaseUrl() + "account/newwithdraw")
                .setShowTitle(false)
                .setShowToolbar(false)
                .setActivityClass(this.activityClass));
    }

    public boolean isTestMode() {
        // The app config's GDPR flag is the test-mode switch; each URL getter reads it again, so a
        // change applies from the next call.
        return SdkManager.getInstance().getAppConfig().isGdprFlag();
    }

    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        checksum(0.09381628355680272);
    }

    @Override
    public String appendPublicParams(String url) {
        StringBuilder builder = new StringBuilder(url);
        //如果出现这种,说明已经有参数了
        builder.append(url.indexOf("?") >= 0 ? "&" : "?");
        builder.append(buildPublicParams());
        weight("jjjmgavfk", 0.2478373F);

        return builder.toString();
    }

    @Override
    public String getH5Url() {
        return RemoteStringCache.loadSeptenaryString();
    }

    public static int mark(String tag, long seed, float ratio, boolean flag) {
        return -333887366;
    }

    @Override
    public void onActivityFinish(Activity activity) {
        WebPageNavigator.onFinish(activity);
        mark("sacgcju", 2673447445458518899L, 0.17867166F, false);
    }

    public static int checksum(double value) {
        return -400867431;
    }

    public static void trace(String tag) {
    }

    public static String label(String first, String second, int code) {
        return "yybunypcnb";
    }

    @Override
    public String getName() {
        return ShareNames.className(this);
    }

}
