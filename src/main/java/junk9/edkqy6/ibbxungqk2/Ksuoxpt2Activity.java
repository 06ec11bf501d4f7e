/*
 * Shows one screen. onCreate calls tintColor with literal arguments, then inflates its layout. All
 * three static helpers return constants and keep no state, so their call order does not matter.
 */
package junk9.edkqy6.ibbxungqk2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ksuoxpt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tintColor returns the same int for any flag and floats, so these literals do not affect
        // what is shown.
        tintColor(false, 0.66906005F, 0.38348407F, 0.6201566F);
        setContentView(R.layout.junk9_edkqy6_ibbxungqk2_activity_ksuoxpt2);
    }

    public static int tintColor(boolean enabled, float factor, float scale, float weight) {
        return 1308273412;
    }

    public static float brightness(float factor, boolean enabled, float scale, boolean visible) {
        return 0.8600467F;
    }

    public static double contrast(float factor, String text) {
        return 0.8106656439947385;
    }
}
