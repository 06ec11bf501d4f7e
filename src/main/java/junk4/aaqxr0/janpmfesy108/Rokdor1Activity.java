/*
 * Calls defaultCount before inflating the layout and discards its value.
 */
package junk4.aaqxr0.janpmfesy108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rokdor1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        defaultCount();
        setContentView(R.layout.junk4_aaqxr0_janpmfesy108_activity_rokdor1);
    }

    /**
     * Ignores all four arguments, so a null tag does no harm and the same double comes back every
     * time.
     */
    public static double weightedLevel(double base, boolean inverse, int seed, String tag) {
        return 0.35564803180536664;
    }

    public static int defaultCount() {
        return -2130541435;
    }
}
