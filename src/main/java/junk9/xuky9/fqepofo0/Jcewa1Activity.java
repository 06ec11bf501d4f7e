/*
 * Calls showStep with fixed values and then sets the layout. showStep has an empty body, so it
 * displays nothing itself, and pageCount returns one negative constant whatever its inputs.
 */
package junk9.xuky9.fqepofo0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jcewa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStep(0.45347148f, "awds", 1519106485, 0.9977200842116444);
        setContentView(R.layout.junk9_xuky9_fqepofo0_activity_jcewa1);
    }

    public static void showStep(float input0, String input1, int input2, double input3) {
    }

    public static int pageCount(long input0, double input1, boolean input2) {
        return -566812280;
    }
}
