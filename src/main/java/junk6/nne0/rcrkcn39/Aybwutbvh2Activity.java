/*
 * Shows a fixed layout when the activity starts, after calling a static helper that returns a
 * constant float. The other static helpers ignore their arguments and either return fixed values
 * or do nothing, and they share no state.
 */
package junk6.nne0.rcrkcn39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Aybwutbvh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call, so it runs before anything else here.
        super.onCreate(savedInstanceState);
        // The result is not kept, and the helper returns the same float for any argument.
        constantFloatFirst(0.8702523960922178);

        setContentView(R.layout.junk6_nne0_rcrkcn39_activity_aybwutbvh2);
    }

    public static void emptyActionFirst (long first, boolean second, float third, String fourth) {

    }

    public static double constantDoubleFirst (boolean first, String second, String third, String fourth) {
        return 0.8896583359150806;
    }

    public static double constantDoubleSecond (String first) {
        return 0.30073230428858455;
    }

    public static float constantFloatFirst (double first) {
        return 0.53596187f;
    }

    public static double constantDoubleThird () {
        return 0.9727222998603703;
    }
}
