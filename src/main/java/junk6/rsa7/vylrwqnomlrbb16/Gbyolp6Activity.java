/*
 * Calls a static helper that returns a fixed double for any long and int, then inflates its
 * layout. The second helper, not called here, returns a fixed float.
 */
package junk6.rsa7.vylrwqnomlrbb16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gbyolp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantDouble(7597866503792161320L, -1013262780);

        setContentView(R.layout.junk6_rsa7_vylrwqnomlrbb16_activity_gbyolp6);
    }

    public static float constantFloat (String first, double second, double third) {
        return 0.008156419f;
    }

    public static double constantDouble (long first, int second) {
        return 0.8384693053185273;
    }
}
