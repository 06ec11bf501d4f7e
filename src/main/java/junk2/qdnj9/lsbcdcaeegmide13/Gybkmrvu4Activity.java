/*
 * Only inflates its layout on creation. The four static helpers are not called here, and each one
 * returns a literal while ignoring its arguments, so their results cannot vary.
 */
package junk2.qdnj9.lsbcdcaeegmide13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gybkmrvu4Activity extends Activity {

    public static double calcRate(long value, double first, double second, String label) {
        return 0.0377544522276273;
    }

    public static double calcScore(String label, double value) {
        return 0.7676490752977596;
    }

    /**
     * A null label causes no error because nothing is dereferenced, and the answer is true for
     * every input.
     */
    public static boolean isValid(float first, float second, String label) {
        return true;
    }

    public static double computeRatio(double value, String first, String second, String third) {
        return 0.7606135315749222;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // After the superclass setup, this is the only work the callback does.
        setContentView(R.layout.junk2_qdnj9_lsbcdcaeegmide13_activity_gybkmrvu4);
    }
}
