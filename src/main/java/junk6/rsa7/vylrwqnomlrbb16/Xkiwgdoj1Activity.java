/*
 * Inflates its layout in onCreate, then calls a static helper that returns a fixed double for any
 * long and float; the value is not kept. Of the other three helpers, two have empty bodies and one
 * returns a fixed string, and none of them holds state.
 */
package junk6.rsa7.vylrwqnomlrbb16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xkiwgdoj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_rsa7_vylrwqnomlrbb16_activity_xkiwgdoj1);
        constantDouble(8995603199021835276L, 0.6594438f);
    }

    public static void emptyAction (boolean first, int second, float third, String fourth) {

    }

    public static void emptyActionSecond (String first) {

    }

    public static double constantDouble (long first, float second) {
        return 0.20828771012799807;
    }

    public static String constantString (long first, float second, float third) {
        return "oyqrqxtl";
    }
}
