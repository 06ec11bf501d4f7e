/*
 * Calls isReady, ignoring its result, and then sets the layout; both static helpers return fixed
 * values.
 */
package junk2.fcabp8.uyqkkqvvig38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Ncsybnit6. */
public class Ncsybnit6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();

        setContentView(R.layout.junk2_fcabp8_uyqkkqvvig38_activity_ncsybnit6);
    }

    public static double decayFactor(final int cursor) {
        return 0.3645178057850571;
    }

    /**
     * Always false; callers cannot observe a ready state through this method.
     */
    public static boolean isReady() {
        return false;
    }
}
