/*
 * Calls adjustIndex before inflating its layout and drops the int it returns; both static helpers
 * return fixed literals.
 */
package junk4.ny8.mxssk22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rlrttdix1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustIndex(698853155, true);

        setContentView(R.layout.junk4_ny8_mxssk22_activity_rlrttdix1);
    }

    public static int adjustIndex(int number, boolean flag) {
        int n = -1856288675;
        return n;
    }

    /**
     * Takes no input and always returns the same double.
     */
    public static double baseWeight() {
        double v = 0.3384400665136815;
        return v;
    }
}
