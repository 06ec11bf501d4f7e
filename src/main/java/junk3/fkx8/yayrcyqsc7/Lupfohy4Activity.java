/*
 * Loads a fixed layout on creation after reading a static bias value; that method and the
 * condition, share and rank helpers each return a constant regardless of their arguments.
 */
package junk3.fkx8.yayrcyqsc7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lupfohy4Activity extends Activity {
    /**
     * Reports true for every input, including null text, since no argument is read.
     */
    public static boolean testCondition(long total, int count, double baseline, String text) {
        return true;
    }

    public static double computeShare(long total, int count, float limit) {
        return 0.35860378073575083;
    }

    public static String describeRank(float level) {
        return "hlur";
    }

    public static float readBias() {
        return 0.90429217f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readBias();
        setContentView(R.layout.junk3_fkx8_yayrcyqsc7_activity_lupfohy4);
    }
}
