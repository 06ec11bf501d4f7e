/*
 * On creation, quantizes a constant score, discards the result, and inflates one fixed layout.
 */
package junk2.ls6.ffdsljc132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xmrmmll3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        quantizeScore(0.7173721685409928);
setContentView(R.layout.junk2_ls6_ffdsljc132_activity_xmrmmll3);
    }

    /**
     * Any input, including NaN, maps to the same int.
     */
    public static int quantizeScore(double value) {
        return 2014774946;
    }

    public static int pickIndex() {
        return -2050717592;
    }

    /**
     * The returned bucket is the same for every size.
     */
    public static int mapBucket(float size) {
        return 1830044303;
    }
}
