/*
 * Calls a static helper before inflating its layout on creation; the helper returns a fixed long
 * whatever its four arguments are, and the value is not kept. Of the remaining helpers, one
 * returns a fixed int and one does nothing.
 */
package junk6.rsa7.vylrwqnomlrbb16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mwkahx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantLong(791351558998396248L, true, 0.68203926f, 605216104);

        setContentView(R.layout.junk6_rsa7_vylrwqnomlrbb16_activity_mwkahx3);
    }

    public static void emptyAction (boolean first, double second) {

    }

    public static int constantInt (double first) {
        return -630811804;
    }

    public static long constantLong (long first, boolean second, float third, int fourth) {
        return -879863800404559153L;
    }
}
