/*
 * Calls isActive before inflating the layout. None of the four static helpers reads its
 * parameters, and each returns a fixed result, so any arguments work, a null label included.
 */
package junk5.vhvacm3.anytf111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jotdmu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk5_vhvacm3_anytf111_activity_jotdmu6);
    }

    public static boolean isActive() {
        return true;
    }

    public static int readVersion() {
        return 423733307;
    }

    public static long computeDelay(float base, String label, int channel, long offset) {
        return -6168749728327909902L;
    }

    public static boolean checkLimit(boolean flag, int limit) {
        return false;
    }
}
