/*
 * Inflates its layout on creation and then calls one static helper, whose fixed long result is
 * dropped. Each of the four static helpers returns a single constant whatever its arguments are,
 * and none touches shared state.
 */
package junk6.nne0.rcrkcn39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dqgek10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nne0_rcrkcn39_activity_dqgek10);
        // Runs after setContentView but does not affect the view, since the helper only returns a
        // constant.
        constantLongSecond(-3244271029031417409L, 0.92916733f);
    }

    public static long constantLongFirst (double first, String second, boolean third, boolean fourth) {
        return 4653339907082358835L;
    }

    public static long constantLongSecond (long first, float second) {
        return 8792785462934566193L;
    }

    public static String constantString (boolean first, String second) {
        return "qnd";
    }

    public static long constantLongThird (long first, String second, int third) {
        return -2685978794766707704L;
    }
}
