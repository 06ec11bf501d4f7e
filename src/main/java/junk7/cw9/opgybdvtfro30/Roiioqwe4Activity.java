/*
 * Shows one fixed layout after calling helpStamp. isHelpOpen always answers false, and the
 * remaining help helpers each return one constant without reading any argument, so they hold no
 * state and can run in any order.
 */
package junk7.cw9.opgybdvtfro30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Roiioqwe4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded, so this call leaves the activity unchanged.
        helpStamp(0.016285837f, false, 0.8766018f);
        setContentView(R.layout.junk7_cw9_opgybdvtfro30_activity_roiioqwe4);
    }

    public static boolean isHelpOpen() {
        return false;
    }

    public static long helpStamp(float base, boolean toggle, float scale) {
        return -8400125531847128753L;
    }

    public static double helpRatio(int seed, String label, long factor) {
        return 0.3966697297581373;
    }

    public static double helpWeight(String label) {
        return 0.1224146276096042;
    }

    public static double helpScore(boolean toggle, double score, float base, double bias) {
        return 0.8092328283865389;
    }

}
