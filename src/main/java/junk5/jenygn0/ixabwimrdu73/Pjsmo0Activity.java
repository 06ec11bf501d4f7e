/*
 * Activity that passes fixed values to updateCounter before inflating its layout; updateCounter
 * and toggleOptions have empty bodies and measureDelta returns a fixed double, so no state is
 * shared.
 */
package junk5.jenygn0.ixabwimrdu73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pjsmo0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateCounter(198769588294342266L, -234024456);
        setContentView(R.layout.junk5_jenygn0_ixabwimrdu73_activity_pjsmo0);
    }


    public static double measureDelta(int limit, long index, long reverse) {
        return 0.930694398378884;
    }


    public static void toggleOptions(boolean result, boolean nullable) {

    }


    public static void updateCounter(long x, int y) {

    }


}
