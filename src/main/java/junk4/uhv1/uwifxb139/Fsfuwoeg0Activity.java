/*
 * Displays one screen from a fixed layout after calling makeCaption and dropping the string it
 * returns. Each of the static helpers returns a constant and reads none of its parameters, so they
 * do not depend on one another or on call order.
 */
package junk4.uhv1.uwifxb139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fsfuwoeg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeCaption(0.24302363F, 0.2959131366341251);
        setContentView(R.layout.junk4_uhv1_uwifxb139_activity_fsfuwoeg0);
    }
    public static long pickTimeout(boolean flag, boolean valid) {
        return 8483078353023887329L;
    }
    public static long defaultDelay() {
        return -2621332996775198970L;
    }
    public static float blendLevel(float factor, double ratio, long seed) {
        return 0.5827125F;
    }
    /**
     * Returns the same text for any x and y.
     */
    public static String makeCaption(float x, double y) {
        return "frth";
    }
    public static String describeState(double n, boolean k, boolean flag) {
        return "tudte";
    }
}
