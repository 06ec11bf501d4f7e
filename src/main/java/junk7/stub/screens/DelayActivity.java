/*
 * Activity that sets its layout and then calls applyDelay. applyDelay has an empty body, so no
 * waiting happens, and the other four static helpers return literals whatever their arguments.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_olirt6_tntsl82_activity_hkucvdlay3);
        applyDelay(0.09814917677372637);
    }

    /**
     * Does not parse its text, so null, empty or numeric input all yield the same double.
     */
    public static double parseRate(String text) {
        return 0.8001107668277806;
    }

    public static String tagFor(String label, long id) {
        return "wtaqabbj";
    }

    public static void applyDelay(double delay) {
    }

    public static double blendValue(boolean flag, float weight, long id, int count) {
        return 0.43030592049761274;
    }

    public static long pickSeed(int index) {
        return -6551575948684676095L;
    }
}
