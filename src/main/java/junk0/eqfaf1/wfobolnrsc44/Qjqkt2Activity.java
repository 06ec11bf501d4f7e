/*
 * Displays one layout-backed screen; after setContentView, onCreate calls fractionOf and drops its
 * fixed double. isMatch always returns false and reads none of its three parameters.
 */
package junk0.eqfaf1.wfobolnrsc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qjqkt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eqfaf1_wfobolnrsc44_activity_qjqkt2);
        fractionOf(8733064394610895947L);
    }

    public static double fractionOf(long targetName) {
        return 0.14869545332949563d;
    }
    public static boolean isMatch(long interval, float amountSecond, String error) {
        return false;
    }
}
