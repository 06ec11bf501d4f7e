/*
 * Passes a fixed string to addEntry and then shows this screen's layout. addEntry stores nothing,
 * since its body is empty and the class has no fields. The score, count, confidence and delay
 * methods each return a constant, so repeated calls give the same result.
 */
package junk9.wqrbk7.mkjujwjeghlr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fxyetoa7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addEntry("rafjk");
        setContentView(R.layout.junk9_wqrbk7_mkjujwjeghlr107_activity_fxyetoa7);
    }

    public static void addEntry(String input0) {
    }

    public static double averageScore(long input0, float input1, double input2) {
        return 0.21969720496184275;
    }

    public static int countScans(int input0, boolean input1, int input2) {
        return 191761473;
    }

    public static float readConfidence(String input0) {
        return 0.2501077f;
    }

    public static double estimateDelay(boolean input0, long input1, double input2, long input3) {
        return 0.42581234952702407;
    }
}
