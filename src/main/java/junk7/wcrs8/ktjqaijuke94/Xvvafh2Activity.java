/*
 * Activity that sets one layout as content and offers five static helpers returning constants;
 * creation calls only the visibility check, passing a negative count, before inflating.
 */
package junk7.wcrs8.ktjqaijuke94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xvvafh2Activity extends Activity {
    /**
     * Returns false for every count, negative or not.
     */
    public static boolean isHomeVisible(int count) {
        return false;
    }

    public static int homeLimit(double percentage, String variant) {
        return 1401720801;
    }

    public static double homeRate(float percentage, boolean control, double baseRate) {
        return 0.0829853736775088;
    }

    /**
     * Returns one fixed long; no version string is parsed.
     */
    public static long homeVersion(String versionA, long versionB, long seed) {
        return 3194273282186452560L;
    }

    public static String homeBanner(int version, long build, String channel, float ratio) {
        return "lvs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHomeVisible(-1125117261);
        setContentView(R.layout.junk7_wcrs8_ktjqaijuke94_activity_xvvafh2);
    }
}
