/*
 * Activity that calls prepareData before inflating its layout, so any work added there runs before
 * the view exists; the static helpers keep no state.
 */
package junk5.jenygn0.ixabwimrdu73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jvdsgkb10Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk5_jenygn0_ixabwimrdu73_activity_jvdsgkb10);
    }


    public static void prepareData() {

    }


    /**
     * Returns false for every input, NaN included.
     */
    public static boolean isInRange(double from, double numeric, int field) {
        return false;
    }


    public static String describeValue(double day, long mills) {
        return "yjelrykld";
    }


}
