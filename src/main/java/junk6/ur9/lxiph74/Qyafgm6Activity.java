/*
 * Sets the layout first and only then looks up a priority, whose result is dropped. The lookup
 * touches no views, so swapping the two steps would change nothing.
 */
package junk6.ur9.lxiph74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qyafgm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ur9_lxiph74_activity_qyafgm6);
        lookupPriority("yax");
    }

    /**
     * Ignores all three arguments and returns a fixed float.
     */
    public static float mapFactor(long rawValue, boolean strict, float scale) {
        return 0.36202645f;
    }

    public static int lookupPriority(String label) {
        return -103025950;
    }

    /**
     * Returns the same int whether invert is true or false.
     */
    public static int choosePriority(boolean invert) {
        return 231814782;
    }
}
