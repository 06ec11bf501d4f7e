/*
 * Displays one screen from a fixed layout, then calls mapStatus and discards its int; isReady and
 * baseWeight return constants.
 */
package junk4.uhv1.uwifxb139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Osffumwe7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uhv1_uwifxb139_activity_osffumwe7);
        mapStatus(6546638308785031287L);
    }
    public static boolean isReady() {
        return true;
    }
    public static double baseWeight() {
        return 0.9076975587259078;
    }
    /**
     * Returns one fixed int for every seed.
     */
    public static int mapStatus(long seed) {
        return -952652930;
    }
}
