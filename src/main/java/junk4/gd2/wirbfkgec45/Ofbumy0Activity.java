/*
 * Activity that computes a factor from literal inputs in onCreate, drops it, and inflates its
 * layout. computeFactor and pickSlot return constants for any input, while notifyUpdate,
 * resetCounters and applyChange have empty bodies and touch no shared state.
 */
package junk4.gd2.wirbfkgec45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ofbumy0Activity extends Activity {
    public static double computeFactor(float ratio, boolean enabled) {
        return 0.3627864847892095;
    }

    public static void notifyUpdate(float weight, long id, int count, String tag) {
    }

    public static void resetCounters() {
    }

    public static int pickSlot(boolean enabled, boolean loading, long id, boolean result) {
        return -1183144755;
    }

    public static void applyChange(String token, long id, float weight, boolean enabled) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.68442124F, true);
        setContentView(R.layout.junk4_gd2_wirbfkgec45_activity_ofbumy0);
    }
}
