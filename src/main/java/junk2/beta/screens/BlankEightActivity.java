/*
 * On creation, runs base setup, calls countSteps and drops its int result, then shows the layout.
 * countSteps returns one constant for any input, and recordTrace has an empty body.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BlankEightActivity extends Activity {
    public static void recordTrace(String first, String second, double value, long stamp) {
    }

    public static int countSteps(double delta, boolean forward, float start, float end) {
        return -1825548112;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        countSteps(0.2679620454071798,false,0.014073014F,0.36235F);
        setContentView(R.layout.junk2_rxg6_thwka127_activity_cfhmrsugw8);

    }

}
