/*
 * Shows one screen after calling computeWidth, which yields one fixed float for any size, text and
 * padding, including null text. saveRecord has an empty body, so nothing persists between calls,
 * and the other helpers return fixed literals.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Screen13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWidth(-8165197419498334685L, "xyxhjcnnpx", 665453133);
        setContentView(R.layout.junk6_nie1_vocbcmourccrv27_activity_jiaecrdrs13);
    }

    public static String getHeader() {
        return "yrxm";
    }
    public static double convertUnits(float value) {
        return 0.7060868996347323D;
    }
    public static void saveRecord(String key, long timestamp, int version) {
    }
    public static float computeWidth(long size, String text, int padding) {
        return 0.64106584F;
    }
    public static int countRows(float height, double scale, String text) {
        return 840379249;
    }
}
