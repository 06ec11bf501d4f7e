/*
 * Inflates its layout in onCreate and calls none of its static helpers. One helper has an empty
 * body; each of the other four returns a fixed float, string, double or long and ignores its
 * arguments, so their results never vary and they share no state.
 */
package junk6.rsa7.vylrwqnomlrbb16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hmutwxhrh10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_rsa7_vylrwqnomlrbb16_activity_hmutwxhrh10);
    }

    public static void emptyActionSecond (long first, int second, double third, int fourth) {

    }

    public static float constantFloat (String first) {
        return 0.56961805f;
    }

    public static String constantString (String first, float second) {
        return "ggcn";
    }

    public static double constantDouble (long first) {
        return 0.01972063167805238;
    }

    public static long constantLongSecond (boolean first, double second, long third, double fourth) {
        return 1357835115078336480L;
    }
}
