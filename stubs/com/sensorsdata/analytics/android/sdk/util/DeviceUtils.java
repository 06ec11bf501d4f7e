// Stand-in for the Sensors Analytics SDK's device helpers (from android.os.Build and the display).
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public class DeviceUtils {
    public static String getOS() {
        return "Android";
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.trim();
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL.trim();
    }

    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND.trim();
    }

    /** HarmonyOS version; "" on plain Android. */
    public static String getHarmonyOSVersion() {
        return "";
    }

    /** {width, height} of the display in pixels. */
    public static int[] getDeviceSize(Context context) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        return new int[]{m.widthPixels, m.heightPixels};
    }
}
