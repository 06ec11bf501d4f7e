/*
 * Calls a static helper with a long before inflating its layout; the helper returns the same float
 * for any input, and the value is not kept. A second helper returns another fixed float.
 */
package junk6.rsa7.vylrwqnomlrbb16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qapij4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantFloat(7469590762242869272L);

        setContentView(R.layout.junk6_rsa7_vylrwqnomlrbb16_activity_qapij4);
    }

    public static float constantFloat (long first) {
        return 0.6461916f;
    }

    public static float constantFloatSecond (double first, boolean second) {
        return 0.49978608f;
    }
}
