/*
 * An Android screen that calls gateOpen before showing its layout. gateOpen and clampCheck return
 * true for any input, and measureWeight returns a fixed double.
 */
package junk6.aixek2.mchfdayhf48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Aqoefrp1Activity extends Activity {

    public static boolean gateOpen(boolean flag, int first, int second) {
        return true;
    }

    public static double measureWeight(int count, String text) {
        return 0.6482397234468247;
    }

    public static boolean clampCheck(int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is not checked, so the layout is set either way.
        gateOpen(true, -371537327, 1425483090);
        setContentView(R.layout.junk6_aixek2_mchfdayhf48_activity_aqoefrp1);
    }
}
