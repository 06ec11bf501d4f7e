/*
 * Activity that calls resetState and then inflates its layout; the helpers share no fields, so
 * calling them in any order gives the same results.
 */
package junk5.jenygn0.ixabwimrdu73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kpnhukoxw1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk5_jenygn0_ixabwimrdu73_activity_kpnhukoxw1);
    }


    /**
     * Returns one constant for any offset, so no arithmetic on offset can overflow.
     */
    public static long adjustTimestamp(long offset) {
        return 8855598154824557823L;
    }


    public static void resetState() {

    }


    public static int countItems() {
        return 324884077;
    }


}
