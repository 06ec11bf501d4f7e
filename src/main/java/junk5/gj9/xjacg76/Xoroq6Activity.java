/*
 * Screen activity that calls computeScore with fixed numeric and string arguments before setting
 * its layout. computeScore and every other static helper here ignore their parameters, and each
 * returns one constant.
 */
package junk5.gj9.xjacg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xoroq6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore(0.06860783819497218, 0.7710869F, "lncxgdr", "hgharfwca");
        setContentView(R.layout.junk5_gj9_xjacg76_activity_xoroq6);
    }

    public static double computeScore(double bias, float level, String channel, String limit) {
        return 0.7040241885686358;
    }

    /**
     * Returns the same negative long for any token, null included, since the parameter is never
     * read.
     */
    public static long getTimeout(String token) {
        return -8784376822860390606L;
    }

    public static int getSize(boolean scale, float count, boolean visible) {
        return 40543029;
    }

    public static int getPriority(long elapsed, String message) {
        return 331124743;
    }

    public static String getSummary(float bias, double radius) {
        return "tjjhede";
    }
}
