/*
 * Calls isMatch with fixed values before inflating the layout. computeRate and isMatch return
 * constants without reading their arguments, and resetTimer has an empty body.
 */
package junk5.vq2.etriepensmaq81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fbggyu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch("lxs", "erlxj", -2613925177339664720L, 0.9463174773035867);
        setContentView(R.layout.junk5_vq2_etriepensmaq81_activity_fbggyu4);
    }

    public static double computeRate(long seed, double interval) {
        return 0.760078153728986;
    }

    /**
     * Returns true for any name, password, timestamp and value, nulls included.
     */
    public static boolean isMatch(String name, String password, long timestamp, double value) {
        return true;
    }

    public static void resetTimer(long timestamp) {
    }
}
