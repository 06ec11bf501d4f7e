/*
 * Inflates its layout in onCreate, then calls a static helper that takes no arguments and returns
 * one fixed double, which is not stored.
 */
package junk6.nne0.rcrkcn39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ohpjsvgfg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nne0_rcrkcn39_activity_ohpjsvgfg1);
        constantDouble();
    }

    public static double constantDouble () {
        return 0.06179642900820337;
    }
}
