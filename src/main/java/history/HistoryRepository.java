package history;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

import androidx.fragment.app.Fragment;

import adutil.AdUtils;
import analytics.AppHelper;
import app.ui.ActivityLauncher;
import jsbridge.JsBridge;

/**
 * Base of a web page's JS bridge (AdJsBridge): it knows the page's activity (directly or through its
 * fragment), runs work on it while it is alive, and opens further pages (openWebModuleWithType).
 */
public class HistoryRepository {
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    public HistoryRepository(Activity activity, AdUtils callback) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = null;
    }

    public HistoryRepository(Fragment fragment, AdUtils callback) {
        this.activityRef = null;
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        Fragment fragment = fragmentRef == null ? null : fragmentRef.get();
        return fragment == null ? null : fragment.getActivity();
    }

    /**
     * True when there is no live activity to act on, so a page call is dropped.
     */
    public boolean shouldIgnoreCall() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Runs the work on the activity's UI thread while the activity is alive.
     */
    public void runOnActivity(JsBridge.ActionCallback callback) {
        Activity activity = getActivity();
        if (activity == null || callback == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                callback.onActivity(activity);
            }
        });
    }

    /**
     * Opens the url in the given web activity with the page config.
     */
    public void openPage(String url, String pageConfig, Class<?> activityClass) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, activityClass);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            ActivityLauncher.startActivity(activity, intent);
        });
    }

    /**
     * The page opens another page: type 1 full screen, else the standard web page.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        if (shouldIgnoreCall()) {
            return;
        }
        runOnActivity(activity -> AppHelper.showDialog(type, url, pageConfig, activity));
    }
}
