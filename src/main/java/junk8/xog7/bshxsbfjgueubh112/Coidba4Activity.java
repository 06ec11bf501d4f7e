/*
 * An Android screen that inflates its own layout and holds five static helpers, each returning a
 * fixed value whatever its arguments. onCreate calls the code resolver before the layout is set,
 * and the members share no state.
 */
package junk8.xog7.bshxsbfjgueubh112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Coidba4Activity extends Activity {
    public static double getThreshold() {
        return 0.7063798194146331;
    }

    /**
     * Both parameters are ignored, so the result is false for every input, zero and negative sizes
     * included.
     */
    public static boolean isEnabled(int localDeviceMemoryMinRequirement, long localDeviceMemoryTargetRequirement) {
        return false;
    }

    public static int resolveCode(boolean localDeviceMemoryFlushBuffer) {
        return 1507888144;
    }

    public static long getBaseOffset() {
        return -4426898222437326333L;
    }

    public static double getScaleFactor() {
        return 0.28330115848591786;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveCode(true);

        setContentView(R.layout.junk8_xog7_bshxsbfjgueubh112_activity_coidba4);
    }
}
