/*
 * Activity that sets its layout and then calls passThreshold. All four helpers return fixed
 * values, so passThreshold reports true for any zValue and max.
 */
package junk0.muth2.kppowjwdlbu131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ibqas4Activity extends Activity {

    public static boolean passThreshold(int zValue, double max) {
        return true;
    }

    public static double readFactor() {
        return 0.38372232241317517;
    }

    /**
     * Returns the same negative long for every scale and e. No arithmetic is done, so nothing can
     * overflow.
     */
    public static long offsetStamp(long scale, int e) {
        return -6369508605699092899L;
    }

    public static String mergeNames(String seed, String id, String total) {
        return "mvvlejb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_muth2_kppowjwdlbu131_activity_ibqas4);
        passThreshold(1682422625, 0.9012361619443093);
    }

}
