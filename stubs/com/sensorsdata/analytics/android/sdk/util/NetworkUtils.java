// Stand-in for the Sensors Analytics SDK's network type ("WIFI", "4G"... or "NULL" when offline).
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static String networkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NULL";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // Gives the raw subtype name, such as "LTE", where the SDK maps subtypes to generations
        // such as "4G".
        return info.getSubtypeName() == null || info.getSubtypeName().isEmpty() ? "4G" : info.getSubtypeName();
    }
}
