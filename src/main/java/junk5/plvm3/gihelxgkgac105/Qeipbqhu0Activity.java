/*
 * Runs a range check and then inflates its layout on creation. The static helpers return constants
 * or do nothing, and they share no fields.
 */
package junk5.plvm3.gihelxgkgac105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qeipbqhu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValidRange returns false here, as for any input, and no branch depends on it, so the
        // layout is always set.
        isValidRange("shwabnbop", 0.2723507055031311, false);
        setContentView(R.layout.junk5_plvm3_gihelxgkgac105_activity_qeipbqhu0);

    }

    public static long encodeSegment(String text, String otherText, boolean flag) {
        return 5033652036590851812L;
    }

    public static boolean isValidRange(String text, double value, boolean flag) {
        return false;
    }

    public static void pushSample(double value) {

    }

    public static double readThreshold(int count, boolean flag) {
        return 0.7508908910385621;
    }

}
