/*
 * onCreate hands fixed start, end, count and weight values to a record method with an empty body,
 * then inflates the layout; four more static helpers return fixed literals.
 */
package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class SampleRecordActivity extends Activity {

    /**
     * Reports false for any value, zero included.
     */
    public static boolean isNegligible(double value) {
        return false;
    }

    /**
     * The two inputs are not averaged or mixed; the result is one constant double.
     */
    public static double blendValues(double first, double second) {
        return 0.4752005280964572;
    }

    /**
     * The text is not parsed and the fallback is not returned; every call gives the same double.
     */
    public static double parseAmount(double fallback, String text) {
        return 0.10887160815930685;
    }

    /**
     * Matches any text under any flags.
     */
    public static boolean matchesPattern(String text, int flags) {
        return true;
    }

    /**
     * Empty body: the sample is not stored, and start is not checked against end.
     */
    public static void recordSample(long start, long end, int count, float weight) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(2738001626423103506l, 7205364953241917592l, 1937711441, 0.28199095f);
        setContentView(R.layout.junk3_yu2_xgoxgheuob135_activity_cbmsqf11);
    }
}
