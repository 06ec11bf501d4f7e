/*
 * Inflates its layout on creation, then calls a static helper that returns a fixed float for any
 * two ints; the result is not kept. The other helper returns a fixed long.
 */
package junk6.nne0.rcrkcn39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Htydvydyd8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nne0_rcrkcn39_activity_htydvydyd8);
        constantFloat(-920734932, 515411045);
    }

    public static long constantLong (float first, double second, int third) {
        return 7752345767741422602L;
    }

    public static float constantFloat (int first, int second) {
        return 0.43776459f;
    }
}
