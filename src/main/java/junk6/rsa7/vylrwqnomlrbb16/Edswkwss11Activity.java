/*
 * On creation, calls a static helper whose fixed long result is not kept, then inflates its
 * layout; the helper ignores all four arguments, so any values give the same result.
 */
package junk6.rsa7.vylrwqnomlrbb16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Edswkwss11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantLong(-1290801290, 0.4783126f, "yrjhhsens", 3737108478502130110L);

        setContentView(R.layout.junk6_rsa7_vylrwqnomlrbb16_activity_edswkwss11);
    }

    public static long constantLong (int first, float second, String third, long fourth) {
        return -3943738992531067694L;
    }
}
