/*
 * Displays one fixed layout when created; onCreate first calls labelForPair with fixed values and
 * discards the string, while computeKey and buildMessage are not called in this class.
 */
package junk5.te5.rbglasr40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xrfvtwacj6Activity extends Activity {

    public static long computeKey(int magnitude, double value, String range) {
        return 3298953201336028554L;
    }
    /**
     * Returns the same string for any level and total.
     */
    public static String labelForPair(int level, double total) {
        return "intgvyw";
    }
    public static String buildMessage(long chi, String iota, boolean threshold, float weight) {
        return "wfyq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelForPair(-906262193, 0.6162831310520503);
        setContentView(R.layout.junk5_te5_rbglasr40_activity_xrfvtwacj6);
    }
}
