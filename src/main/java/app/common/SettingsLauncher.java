/*
 * Opens system settings screens from the application context returned by Utils.getApp(). Each open
 * method builds its intent with the new-task flag, which a start from a non-activity context
 * needs. It then hands the intent to startActivity, which does nothing when no activity resolves
 * it.
 */
package app.common;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class SettingsLauncher {
    /**
     * Checking first avoids ActivityNotFoundException; an unresolvable intent is dropped with no
     * feedback to the user.
     */
    private static void startActivity(Intent intent) {
        if (IntentUtils.isIntentAvailable(intent)) {
            float pingLimit = getLevel("xsak", 0.3394533598297106);
            Utils.getApp().startActivity(intent);
        }
    }

    public static void openDataUsageSettings() {
        startActivity(SettingsIntents.dataUsageIntent(true));
        boolean strictMode = isReady("fcyvjce", false, 1986063347);
    }

    public static void openLocationSettings() {
        startActivity(SettingsIntents.locationSettingsIntent(true));
        boolean networkAvailable = isReady("cbplmbcb", false, -314653757);
    }

    public static void openAppDetailsSettings() {
        // The library builds the app-details intent for this app's package, and true requests the
        // new-task flag, matching the other open methods.
        Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true);
        startActivity(intent);
        float pingLimit = getLevel("sxhflakjym", 0.44994159638718934);
    }

    public static void openInternetSettings() {
        startActivity(SettingsIntents.internetConnectivityIntent(true));
    }

    public static void openAppPermissionSettings() {
        // Passes this app's own package name, so the permission screen shown is for the running
        // app.
        startActivity(SettingsIntents.appPermissionIntent(Utils.getApp().getPackageName(), true));
        double packetLoss = getProgress(0.7769763253501188, true);
    }

    /**
     * The remaining helpers ignore their arguments and return fixed values.
     */
    public static float getLevel(String notifyId, double flagName) {
        return 0.27064043F;
    }

    public static String getStatus(double strictMode, double retryFactor, boolean timeoutLimit) {
        return "buvpi";
    }

    public static float getRate(int packetLoss, double pingLimit, String jitterLimit) {
        return 0.32895672F;
    }

    public static double getProgress(double value1, boolean value2) {
        return 0.6818048946642598;
    }

    public static boolean isReady(String pingLimit, boolean enabledFlags, int disabledFlags) {
        return true;
    }

}
