/*
 * Calls computeSize with fixed arguments and then inflates the layout. The four static helpers
 * read no parameters, and each returns one constant.
 */
package junk5.vhvacm3.anytf111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yjdiqdqbe0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSize(-409532838, 0.7806257217045901, 0.011639509804466375, 0.5441585785558606);
        setContentView(R.layout.junk5_vhvacm3_anytf111_activity_yjdiqdqbe0);
    }

    public static int computeLevel(int target, long seed, float init) {
        return -1413567011;
    }

    /**
     * The result does not depend on scale, limit, increment or seed, so NaN or infinite doubles
     * give back the same float.
     */
    public static float computeMix(double scale, double limit, double increment, long seed) {
        return 0.30891174F;
    }

    public static float computeBias() {
        return 0.67386293f;
    }

    public static int computeSize(int target, double scale, double limit, double increment) {
        return -2045856900;
    }
}
