/*
 * Activity that calls recordTimestamp and then sets its layout. recordTimestamp has an empty body,
 * and the other static helpers return literals without reading their arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordTimestamp(0.12882215f, 2709359530637485486L);
        setContentView(R.layout.junk7_nta1_dylwlpqya122_activity_eifumupr8);
    }

    public static boolean hasPending(double amount, long when) {
        return false;
    }

    public static void recordTimestamp(float value, long stamp) {
    }

    public static int countItems(double a, double b) {
        return -1760293513;
    }

    /**
     * Reports false for any low and high, for example low 0.1 with high 0.9.
     */
    public static boolean isInRange(float low, float high) {
        return false;
    }

    public static double estimateRatio(int n, boolean flag) {
        return 0.6065435644860327;
    }
}
