/*
 * Shows one screen after calling computeAverage, which returns the same double for any count and
 * total, including a count of zero, so no division takes place. clearCache and notifyUser do
 * nothing, and isInsideRegion answers true for any point.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Screen12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeAverage(653330760, 0.36118418F);
        setContentView(R.layout.junk6_nie1_vocbcmourccrv27_activity_mitwuv12);
    }

    public static void clearCache() {
    }
    public static double computeAverage(int count, float total) {
        return 0.04048303519295304D;
    }
    public static boolean isInsideRegion(boolean inclusive, float x, float y, float radius) {
        return true;
    }
    public static long buildId(boolean flag, int index) {
        return 6639383847998526332L;
    }
    public static void notifyUser(String message, int priority, boolean silent) {
    }
}
