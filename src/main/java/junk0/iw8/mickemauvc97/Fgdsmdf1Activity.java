/*
 * Activity whose onCreate calls loadToken before inflating its layout. Each static helper returns
 * a fixed literal without reading its parameters, so results never vary between calls.
 */
package junk0.iw8.mickemauvc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fgdsmdf1Activity extends Activity {

    public static float readRatio() {
        return 0.07855421f;
    }

    public static boolean isEnabledFor(double offset, float multiplier) {
        return false;
    }

    /**
     * Yields the same negative int for any offset or flag.
     */
    public static int pickIndex(long offset, boolean includeUpper) {
        return -1604344682;
    }

    public static long loadToken() {
        return 2355502214575531127L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadToken();
        setContentView(R.layout.junk0_iw8_mickemauvc97_activity_fgdsmdf1);
    }

}
