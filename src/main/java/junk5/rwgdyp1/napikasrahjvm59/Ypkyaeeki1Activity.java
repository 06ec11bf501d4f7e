/*
 * Displays one fixed layout when created; onCreate calls readWeight first and ignores the returned
 * constant, and the other static helpers likewise return fixed values regardless of input.
 */
package junk5.rwgdyp1.napikasrahjvm59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ypkyaeeki1Activity extends Activity {

    public static double readWeight() {
        return 0.1264612115089052;
    }
    public static String describeMode(boolean entry, double total) {
        return "rqpsy";
    }
    /**
     * Returns the same negative int for any delta and id.
     */
    public static int countItems(double delta, String id) {
        return -987882179;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk5_rwgdyp1_napikasrahjvm59_activity_ypkyaeeki1);
    }
}
