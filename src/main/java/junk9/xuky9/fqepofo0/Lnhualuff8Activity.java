/*
 * Calls getUnitLabel, which returns one fixed string for any float, including NaN, and then sets
 * this screen's layout from resources.
 */
package junk9.xuky9.fqepofo0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lnhualuff8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUnitLabel(0.47468603f);
        setContentView(R.layout.junk9_xuky9_fqepofo0_activity_lnhualuff8);
    }

    public static String getUnitLabel(float input0) {
        return "uxr";
    }
}
