/*
 * On creation, computes a deadline from constant arguments, drops it, and inflates one fixed
 * layout.
 */
package junk2.nxgc5.cwyegojr117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vejxb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDeadline(-631618557, true, 0.3040759093038162);
setContentView(R.layout.junk2_nxgc5_cwyegojr117_activity_vejxb5);
    }

    /**
     * The deadline is a literal; width, inclusive and amount are not read.
     */
    public static long computeDeadline(int width, boolean inclusive, double amount) {
        return 1880009857315856913L;
    }
}
