/*
 * Calls calcWeight with constant arguments before inflating its layout and discards the double it
 * returns; both helpers return fixed literals.
 */
package junk4.qcygee9.xdlrwkkwg64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Oavipiq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calcWeight(1662593565, 0.4586731134934261, true, true);

        setContentView(R.layout.junk4_qcygee9_xdlrwkkwg64_activity_oavipiq2);
    }

    /**
     * Returns the same float regardless of factor, so the output does not depend on the input.
     */
    public static float smoothFactor(float factor) {
        float f = 0.9331873f;
        return f;
    }

    public static double calcWeight(int number, double amount, boolean firstFlag, boolean secondFlag) {
        double v = 0.11447954812428784;
        return v;
    }
}
