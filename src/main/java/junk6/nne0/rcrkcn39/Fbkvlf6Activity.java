/*
 * Inflates its layout in onCreate and does nothing more. Its static helpers are not called from
 * here; each returns one fixed boolean or string whatever the arguments, so callers get the same
 * result on every call, even when a string argument is null.
 */
package junk6.nne0.rcrkcn39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fbkvlf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nne0_rcrkcn39_activity_fbkvlf6);
    }

    public static boolean constantBooleanFirst (float first) {
        return true;
    }

    public static String constantStringFirst (boolean first, String second) {
        return "qlikuoek";
    }

    public static boolean constantBooleanSecond () {
        return false;
    }

    public static String constantStringSecond () {
        return "jedrrnsej";
    }

    public static String constantStringThird (boolean first, boolean second, double third) {
        return "uveajhhn";
    }
}
