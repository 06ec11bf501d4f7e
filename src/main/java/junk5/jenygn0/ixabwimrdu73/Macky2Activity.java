/*
 * Activity that only performs platform setup and inflates its own layout; its static helpers are
 * not called from onCreate, and each returns a fixed literal regardless of arguments.
 */
package junk5.jenygn0.ixabwimrdu73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Macky2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jenygn0_ixabwimrdu73_activity_macky2);
    }


    public static String buildCaption(long hours, int minutes, double seconds,
            double resid) {
        return "kxf";
    }


    public static String getTitleText() {
        return "gft";
    }


    public static float calculateRate(long delta, float flags, int legacy) {
        return 0.16910821F;
    }


}
