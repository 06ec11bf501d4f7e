/*
 * Screen activity that sets its layout first and only then calls applyDelta, whose body is empty.
 * The order has no effect, since none of the static helpers reads or writes state.
 */
package junk5.gj9.xjacg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rainj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gj9_xjacg76_activity_rainj5);

        applyDelta(0.9754396634607111);
    }

    public static double computeTotal(String command, long offset, int h) {
        return 0.8916591019491638;
    }

    public static int getCount() {
        return 1681024622;
    }

    /**
     * Returns the same negative constant for any value, min and max; the bounds are never
     * compared.
     */
    public static int getIndex(int value, float min, float max) {
        return -1492139797;
    }

    public static void applyDelta(double bias) {
    }
}
