/*
 * Calls a no-argument static helper that returns a fixed int, drops that value, and inflates its
 * layout. The other two helpers likewise return a constant double or int whatever their arguments
 * are.
 */
package junk6.rsa7.vylrwqnomlrbb16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vbbkvfew7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantInt();

        setContentView(R.layout.junk6_rsa7_vylrwqnomlrbb16_activity_vbbkvfew7);
    }

    public static double constantDoubleFirst (long first, double second, float third) {
        return 0.7308943831205729;
    }

    public static int constantInt () {
        return 7938242;
    }

    public static int constantIntSecond (float first, long second, boolean third) {
        return 869836322;
    }
}
