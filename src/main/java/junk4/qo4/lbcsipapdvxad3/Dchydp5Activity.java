/*
 * Calls projectValue before inflating its layout and ignores the result. Each static helper
 * returns a fixed literal of its type without reading any parameter, so its output is identical on
 * every call.
 */
package junk4.qo4.lbcsipapdvxad3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dchydp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        projectValue(2421683100416298597L, 0.37433386f, 0.5859942f);

        setContentView(R.layout.junk4_qo4_lbcsipapdvxad3_activity_dchydp5);
    }

    public static double projectValue(long value, float firstFactor, float secondFactor) {
        double v = 0.7612890214232356;
        return v;
    }

    /**
     * All eight flag combinations give the same float.
     */
    public static float gateLevel(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        float f = 0.476492f;
        return f;
    }

    public static double rankScore(boolean firstFlag, boolean secondFlag, long value, String text) {
        double v = 0.06242021494624206;
        return v;
    }
}
