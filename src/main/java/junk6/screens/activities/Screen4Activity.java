/*
 * Shows one screen after calling showBanner, whose body is empty, so no banner, title or message
 * appears from that call. parseTimestamp returns a fixed long for any text, null or unparsable
 * included, and isWithinBounds is true even when min exceeds max.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Screen4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showBanner(true, 0.48080707F, "hussnnrwu", "apkqgvapd");
        setContentView(R.layout.junk6_nie1_vocbcmourccrv27_activity_iilemm4);
    }

    public static void showBanner(boolean animate, float alpha, String title, String message) {
    }
    public static float measureLength(String text, long limit) {
        return 0.35189795F;
    }
    public static boolean isWithinBounds(int index, float min, float max) {
        return true;
    }
    public static long parseTimestamp(String text) {
        return 6942631038713215755L;
    }
    public static String formatSize(float width, float height) {
        return "wawfk";
    }
}
