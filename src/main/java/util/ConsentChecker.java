package util;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.SensorsHelper;
import analytics.ServiceLocator;
import app.util3.NativeRouter;
import app.util3.RemoteStringCache;

/**
 * What a web page may ask of the app through the JS bridge (BridgeDispatcher): open pages (through the
 * SDK client), resolve a page address against the H5 host, report an event.
 */
public class ConsentChecker {

    /** Opens a page (the title is the page's own). */
    public static void openLink(Activity activity, String url, String title) {
        ServiceLocator.getHttp().open(activity, resolveUrl(activity, url), null);
    }

    /** A relative page address is taken from the H5 host; a full address stays as it is. */
    public static String resolveUrl(Activity activity, String url) {
        if (url == null || url.isEmpty() || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String home = getHomeUrl();
        return home + (home.endsWith("/") && url.startsWith("/") ? url.substring(1) : url);
    }

    /** The value as the page gets it back: trimmed, "" for none. */
    public static String processValue(String value) {
        return value == null ? "" : value.trim();
    }

    /** The H5 host of the app's pages. */
    public static String getHomeUrl() {
        return RemoteStringCache.loadSeptenaryString();
    }

    public static String getModelId() {
        return NativeRouter.getModelId();
    }

    /** Reports an event of the page; params is a JSON object text (may be empty). */
    public static void trackEvent(String eventName, String params) {
        JSONObject properties;
        try {
            properties = params == null || params.isEmpty() ? new JSONObject() : new JSONObject(params);
        } catch (JSONException e) {
            properties = new JSONObject();
        }
        SensorsHelper.track(eventName, properties);
    }

    /** Opens a page; title and page configuration are the page's own. */
    public static void openWebActivity(Activity activity, String url, String title, String config) {
        ServiceLocator.getHttp().open(activity, resolveUrl(activity, url), null);
    }
}
