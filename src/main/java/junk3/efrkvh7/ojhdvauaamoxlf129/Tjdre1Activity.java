/*
 * Inflates a fixed layout on creation after calling a static weight calculation whose result is
 * the same constant for any inputs; the rounding helper likewise returns one fixed int.
 */
package junk3.efrkvh7.ojhdvauaamoxlf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tjdre1Activity extends Activity {
    public static int roundCount(double value) {
        return -1018807726;
    }

    public static double calcWeight(float weight, long epsilon, long theta, double kappa) {
        return 0.6810824205009041;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calcWeight(0.2694211f, -6257270489145713576L, 3520802445711433093L, 0.5237120981455075);
        setContentView(R.layout.junk3_efrkvh7_ojhdvauaamoxlf129_activity_tjdre1);
    }
}
