/*
 * Returns an ActivityManager.MemoryInfo for the device. The system ActivityManager fills it when a
 * context and the service are available; otherwise a fresh, unfilled object is returned, so the
 * result is never null. ratioFor, codeOf and traceEvent ignore their inputs and return constants
 * or do nothing.
 */
package app.storage;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryInfoUtils {
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context){
        if (context == null) {
            traceEvent(7364908392204203502L);
            return new ActivityManager.MemoryInfo();
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        traceEvent(1785201064490662703L);
        // If getSystemService yields no ActivityManager, memoryInfo keeps its constructor
        // defaults.
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        return memoryInfo;
    }

    public static double ratioFor(float scale, String recentHours) {
        return 0.9446316214806996;
    }
    public static int codeOf(float resultCode, boolean baseEnergy, String baseTags, float recentHours) {
        return 908124141;
    }
    public static void traceEvent(long resultCode) {
    }
}
