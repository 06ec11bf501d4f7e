package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

/**
 * The service addresses of the app, read from the manifest's meta-data (and kept once read): a key
 * such as QFQ_DM gives a base URL ending in '/'. An absent key gives "".
 */
public class RemoteStringCache {
    private static Bundle metaData;

    private static synchronized Bundle metaData(Context context) {
        if (context == null) {
            context = Utils.getApp();
        }
        if (metaData == null && context != null) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                metaData = info.metaData != null ? info.metaData : new Bundle();
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return metaData;
    }

    /**
     * Value of a meta-data key. online false (test environment) prefers the key's _TEST entry when the
     * key has no _TEST suffix of its own.
     */
    public static String lookupString(Context context, String key, boolean online) {
        Bundle data = metaData(context);
        if (data == null || key == null) {
            return "";
        }
        Object value = null;
        if (!online && !key.endsWith("_TEST")) {
            value = data.get(key + "_TEST");
        }
        if (value == null) {
            value = data.get(key);
        }
        return value == null ? "" : String.valueOf(value);
    }

    private static String lookup(String key) {
        return lookupString(Utils.getApp(), key, true);
    }

    /** Analytics (event) host. */
    public static String loadPrimaryString() {
        return lookup("QFQ_DM_EVENT_API");
    }

    /** Static (config) host, also the base of the ad-layer requests. */
    public static String loadQuaternaryString() {
        return lookup("QFQ_DM_STATIC_API");
    }

    /** Pay host. */
    public static String loadSenaryString() {
        return lookup("QFQ_DM_PAY_API");
    }

    /** H5 pages host. */
    public static String loadSeptenaryString() {
        return lookup("QFQ_DM_H5");
    }

    /** Base host of the app's web pages and game pages. */
    public static String loadOctonaryString() {
        return lookup("QFQ_DM_BASE");
    }

    /** The app-info upload has no address of its own: empty, so its caller falls back to the static host. */
    public static String loadNoopPlaceholder() {
        return "";
    }
}
