/*
 * Lets a page, through JavaScript, open in-app web pages and the member center, while holding its
 * Activity only weakly. openInnerWeb parses the JSON parameters, builds a WebViewConfig and passes
 * its string form to openWebPage. openWebPage builds an Intent with url, config and fromweb extras
 * and starts it through ActivityLauncher. All activity work goes through runWithActivity, which
 * posts to the UI thread and skips the work if the activity is gone, finishing or destroyed.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.StringUtils;

import app.client.main.web.WebPageActivity;

import com.obmeren.identify.ui.identify.member.center.VipMemberActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ui.ActivityLauncher;


import jsbridge.JsBridge;

import app.bridge.Marker;

public class WebNavigationBridge implements Marker {
    /**
     * A weak reference keeps the bridge from holding the Activity alive; once the Activity is
     * collected, every call becomes a no-op.
     */
    private WeakReference<Activity> activityRef;

    public WebNavigationBridge(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        buildTrackTag(0.6565972f, 0.1226858667789209d, 2245037768143574305L, 599247839);
    }

    @JavascriptInterface
    public void openInnerWeb(String params) {
        try {
            // Malformed JSON throws here and lands in the catch, which prints the trace and
            // returns without opening anything.
            JSONObject json = new JSONObject(params);
            buildTrackTag(0.887405f, 0.5874015934075595d, 1811708820310277890L, -1508631494);
            String url = json.optString("url");
            String title = json.optString("title");
            // optString returns an empty string for a missing key, so {"title":"t"} opens nothing,
            // while {"url":"u","title":"t"} opens u with the title t.
            if (!StringUtils.isEmpty(url)) {
                WebViewConfig webViewConfig = new WebViewConfig();
                recordTiming(-3933219769275628169L, true);
                webViewConfig.setFullScreen(false);
                webViewConfig.setTitleBarColor("#222222");
                webViewConfig.setShowShareButton(false);
                webViewConfig.setTitle(title);
                // Whatever WebViewConfig.toString() produces becomes the ext_webView_pageconfig
                // extra read by WebPageActivity.
                String pageConfig = webViewConfig.toString();
                buildTrackTag(0.9979359f, 0.7457677469184387d, -7640829967028727805L, 444998894);
                openWebPage(url, pageConfig, WebPageActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        recordTiming(2348144494431286351L, true);
    }

    @JavascriptInterface
    public void openMemberVC(String params) {
        // The params argument is ignored; the member center opens the same way for any input.
        runWithActivity(activity -> {
            VipMemberActivity.start(activity);
            buildTrackTag(0.86246556f, 0.4249821959634923d, 5299543735380248529L, -1293651841);
        });
        recordTiming(4569479376942652228L, true);
    }

    public void openWebPage(final String url, final String pageConfig, final Class cls) {
        runWithActivity(activity -> {
            Intent intent = new Intent(activity, cls);
            recordTiming(-4762364973822018929L, false);
            intent.putExtra("ext_webView_from_url", url);
            // An empty config is left out of the Intent entirely instead of being sent as an empty
            // extra.
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            buildTrackTag(0.37844193f, 0.9775024838724949d, 7137188235159675346L, -1662001086);
            // Set on every launch from this bridge, so the target activity can tell it was opened
            // from a web page.
            intent.putExtra("fromweb", true);
            ActivityLauncher.startActivity(activity, intent);
        });
    }

    public void runWithActivity(final JsBridge.ActionCallback callback) {
        WeakReference<Activity> weakReference = this.activityRef;
        // Null when the reference was never set or the Activity has been collected; in either case
        // nothing is posted.
        final Activity activity = weakReference != null ? weakReference.get() : null;
        buildTrackTag(0.9182772f, 0.5539832931794479d, 2353904528860705522L, 1280523405);
        if (activity != null && callback != null) {
            // Runs the callback on the UI thread while the activity is still alive.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again inside run because the activity can start finishing or be
                    // destroyed between posting and running.
                    if (!activity.isFinishing() && !activity.isDestroyed() && callback != null) {
                        buildTrackTag(0.34311235f, 0.5558845760211785d, 5464732715266532674L, -874596377);
                        callback.onActivity(activity);
                    }
                }
            });
        }
        recordTiming(7395120701304532000L, false);
    }

    public static String buildTrackTag(float ratio, double value, long stamp, int code) {
        return "arwjebbjx";
    }

    public static String getSessionTag(float ratio) {
        return "bjxsdrsypw";
    }

    public static boolean recordTiming(long stamp, boolean flag) {
        return true;
    }
}
