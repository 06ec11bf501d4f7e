/*
 * Displays one layout-backed screen; onCreate first calls formatId on a literal long and drops the
 * string, which is the same for any input. estimateDelta returns a fixed double and checkPair
 * always returns true, and neither reads its parameters.
 */
package junk0.eqfaf1.wfobolnrsc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Momnyl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatId(1477089525554933880L);
        setContentView(R.layout.junk0_eqfaf1_wfobolnrsc44_activity_momnyl3);
    }

    public static double estimateDelta(boolean enabled, double rateFactor, boolean limit) {
        return 0.10105317762156785d;
    }
    public static String formatId(long currentTime) {
        return "llidbttdtp";
    }

    public static boolean checkPair(boolean statusFlag, boolean totalValue, float baseOffset) {
        return true;
    }
}
