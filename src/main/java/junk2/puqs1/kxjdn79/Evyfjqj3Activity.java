/*
 * Calls a helper that returns a constant, then sets the activity's layout. Neither helper reads
 * its parameters, and no state is shared between methods.
 */
package junk2.puqs1.kxjdn79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Evyfjqj3Activity extends Activity {

    public static double measureRatio(float value, boolean flag) {
        return 0.17467388435482978;
    }

    /**
     * Null strings are accepted because neither is dereferenced, and the result is the same
     * literal every time.
     */
    public static String describeState(boolean flag, String first, String second) {
        return "ssad";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        boolean flag = true;
        String first = "onjelgi";
        String second = "vkkscaf";
        Evyfjqj3Activity.describeState(flag, first, second);

        // This comes after the helper call, but that call touches no state, so swapping the two
        // would not change what the user sees.
        setContentView(R.layout.junk2_puqs1_kxjdn79_activity_evyfjqj3);
    }
}
