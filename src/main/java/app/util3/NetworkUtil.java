package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network facts: whether the device is online, and for the device report the active connection's type
 * and whether it is metered.
 */
public class NetworkUtil {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void putLinkProperties(Context context, JSONObject into) throws JSONException {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        into.put("net_type", info == null || !info.isConnected() ? "none" : info.getTypeName());
        into.put("net_metered", cm != null && cm.isActiveNetworkMetered());
    }
}
