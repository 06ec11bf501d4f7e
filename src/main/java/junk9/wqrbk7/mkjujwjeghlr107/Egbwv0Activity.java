/*
 * Runs updateStats with fixed long and double values, then inflates the screen's layout.
 * updateStats has an empty body, and parseLevel, getRank, getDisplayName and isAllowed each return
 * one constant regardless of input, so no statistics are kept between calls.
 */
package junk9.wqrbk7.mkjujwjeghlr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Egbwv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateStats(8500212327677594521l, 8056256028067072032l, 0.4256787989768460, 0.6031354236498306);
        setContentView(R.layout.junk9_wqrbk7_mkjujwjeghlr107_activity_egbwv0);
    }

    public static void updateStats(long input0, long input1, double input2, double input3) {
    }

    public static int parseLevel(String input0) {
        return -1522904826;
    }

    public static int getRank() {
        return -2080537422;
    }

    public static String getDisplayName() {
        return "ljhxakcg";
    }

    public static boolean isAllowed(String input0, long input1) {
        return false;
    }
}
