/*
 * Calls sentimentScore with fixed values and then shows this screen's layout. sentimentScore,
 * ratingCount and feedbackMessage each return a constant regardless of their arguments, and
 * submitFeedback has an empty body, so no feedback is stored or sent.
 */
package junk9.xuky9.fqepofo0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vmisu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sentimentScore(-1353194532, 0.20633129962272512, true, 0.7359369f);
        setContentView(R.layout.junk9_xuky9_fqepofo0_activity_vmisu2);
    }

    public static void submitFeedback(String input0, double input1, double input2, String input3) {
    }

    public static int ratingCount(long input0) {
        return 5981059;
    }

    public static float sentimentScore(int input0, double input1, boolean input2, float input3) {
        return 0.66940427f;
    }

    public static String feedbackMessage(float input0, float input1, String input2) {
        return "ukrt";
    }
}
