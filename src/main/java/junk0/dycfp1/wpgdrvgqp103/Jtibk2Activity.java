/*
 * Displays one layout-backed screen; onCreate first calls parseCode on a literal and drops its
 * result, a constant long independent of the input.
 */
package junk0.dycfp1.wpgdrvgqp103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jtibk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseCode("owrajh");
        setContentView(R.layout.junk0_dycfp1_wpgdrvgqp103_activity_jtibk2);
    }

    public static long parseCode(String inputValue) {
        return 5675818756513149064L;
    }
}
