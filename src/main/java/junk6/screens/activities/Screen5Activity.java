/*
 * Shows one screen after calling computeTax, which returns one double for any flag and rate.
 * drawBounds and updateTotal have empty bodies, so no running total is kept; describeItem and
 * getThreshold each return a fixed literal.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Screen5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTax(true, 0.9749455F);
        setContentView(R.layout.junk6_nie1_vocbcmourccrv27_activity_diomwhn5);
    }

    public static void drawBounds(double left, double top, float width, float height) {
    }
    public static String describeItem(double value, int index, float weight, int count) {
        return "vxkbehix";
    }
    public static double computeTax(boolean flag, float rate) {
        return 0.655382911424349D;
    }
    public static void updateTotal(int count, float amount) {
    }
    public static float getThreshold() {
        return 0.2776025F;
    }
}
