/*
 * Screen activity that calls computeHash once in onCreate and then inflates its layout.
 */
package junk5.gj9.xjacg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xdpvfpc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeHash(0.2682032206758528, "qqx", false);
        setContentView(R.layout.junk5_gj9_xjacg76_activity_xdpvfpc4);
    }

    public static String getKey(float mass, int height, double speed, boolean limit) {
        return "ruj";
    }

    /**
     * Returns the same int for every radius, label and flag, so the result never varies with
     * input. getKey and getRadius also return constants.
     */
    public static int computeHash(double radius, String label, boolean scale) {
        return 465144273;
    }

    public static float getRadius(long duration, float height, long offset, float angle) {
        return 0.85923773F;
    }
}
