/*
 * Shows a layout on creation after computing a score that is then discarded. The four static
 * helpers return fixed literals whatever their parameters, and no fields link them.
 */
package junk2.puqs1.kxjdn79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xwgygym7Activity extends Activity {

    public static String defaultName() {
        return "xjarq";
    }

    /**
     * Count, flag and ratio are never combined; for example, count 0 and count 1286196477 give the
     * same double.
     */
    public static double scoreFor(int count, boolean flag, double ratio) {
        return 0.014266695200560564;
    }

    public static double ratioOf(long first, boolean flag, long second) {
        return 0.2731450479788051;
    }

    public static double averageWeight(long value, boolean flag) {
        return 0.1764865152007392;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        int count = 1286196477;
        boolean flag = false;
        double ratio = 0.8751310007941852;
        // The computed score is not kept.
        Xwgygym7Activity.scoreFor(count, flag, ratio);

        setContentView(R.layout.junk2_puqs1_kxjdn79_activity_xwgygym7);
    }
}
