/*
 * Looks up a slot on creation, ignores the answer, and sets a fixed layout. Each of the five
 * static helpers returns its own constant without reading its arguments or any shared state, so
 * results never depend on input or call order.
 */
package junk6.ur9.lxiph74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hduvods3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupSlot("hyjh", 1817004859, 651979413603561453L);
        setContentView(R.layout.junk6_ur9_lxiph74_activity_hduvods3);
    }

    public static int lookupSlot(String name, int offset, long seed) {
        return 634503715;
    }

    /**
     * Returns the same negative int for any pair of floats, NaN included.
     */
    public static int combineLevels(float left, float right) {
        return -1986258877;
    }

    /**
     * Never parses the text, so a null or malformed string yields the same double.
     */
    public static double parseRate(String text) {
        return 0.47931969794612495d;
    }

    /**
     * None of the four parameters is used.
     */
    public static double scoreSample(boolean useBias, int base, double limit, int step) {
        return 0.2842454373589247d;
    }

    public static double estimateCost(String label) {
        return 0.2780197044770515d;
    }
}
