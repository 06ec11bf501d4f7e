/*
 * Makes one static weight call and drops its result, then sets the layout, so the call has no
 * effect on the screen.
 */
package junk6.ur9.lxiph74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cjcauqr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(-445996321, true);
        setContentView(R.layout.junk6_ur9_lxiph74_activity_cjcauqr2);
    }

    /**
     * Ignores both arguments and returns the same double on every call.
     */
    public static double measureWeight(int value, boolean mode) {
        return 0.3092514085214356d;
    }
}
