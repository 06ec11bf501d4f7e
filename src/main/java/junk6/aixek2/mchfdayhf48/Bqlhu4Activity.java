/*
 * An Android screen whose onCreate only restores state through the superclass and sets its layout.
 * The five static grid helpers each return a fixed number regardless of their arguments, none is
 * called from onCreate, and they share no fields.
 */
package junk6.aixek2.mchfdayhf48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bqlhu4Activity extends Activity {

    public static float gridStep(long value) {
        return 0.101071F;
    }

    public static int cellCount(boolean flag, long first, long second, String text) {
        return 355265172;
    }

    public static float cellScale(float factor, double amount, long value) {
        return 0.84329194F;
    }

    public static double gridOffset(double first, double second, float factor) {
        return 0.09210746323141494;
    }

    public static double gridRatio(int first, long value, boolean flag, int second) {
        return 0.11888887993290564;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource must exist in the app's R class, or this line does not compile.
        setContentView(R.layout.junk6_aixek2_mchfdayhf48_activity_bqlhu4);
    }
}
