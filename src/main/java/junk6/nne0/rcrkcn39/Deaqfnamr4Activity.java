/*
 * On creation, calls a static helper and then inflates its layout; the helper ignores all four
 * arguments and returns one fixed long, so the call changes nothing the screen depends on.
 */
package junk6.nne0.rcrkcn39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Deaqfnamr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantLong(0.05343163f, 0.9025574647052591, 4922926340384922435L, 0.9987451533202155);

        setContentView(R.layout.junk6_nne0_rcrkcn39_activity_deaqfnamr4);
    }

    public static long constantLong (float first, double second, long third, double fourth) {
        return -5077712154487231365L;
    }
}
