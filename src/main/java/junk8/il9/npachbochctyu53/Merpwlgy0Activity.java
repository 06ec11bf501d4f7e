/*
 * An Android screen that scores a fixed flag, ratio and count, discards the score and then shows
 * its layout. Its four static helpers share no state, and each returns one constant number or
 * string whatever is passed, null strings included for the distance helper.
 */
package junk8.il9.npachbochctyu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Merpwlgy0Activity extends Activity {

    public static float mapIntensity(int level) {
        return 0.15092385F;
    }

    public static double scoreFor(boolean flag, double ratio, int count) {
        return 0.8698481041284805;
    }

    public static double measureDistance(String from, String to, boolean flag) {
        return 0.26672244191129557;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(false, 0.3526245000359063, -741281076);
        setContentView(R.layout.junk8_il9_npachbochctyu53_activity_merpwlgy0);
    }

    public static String buildSummary(float weight, long id, int count) {
        return "nbrw";
    }
}
