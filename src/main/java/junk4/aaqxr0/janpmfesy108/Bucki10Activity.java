/*
 * Calls a static options method with literal arguments and then inflates the layout. That method
 * has an empty body, so the call changes no state.
 */
package junk4.aaqxr0.janpmfesy108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bucki10Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        applyOptions(true, 0.04283017F, "jifikg", 0.6146991434053088);
        setContentView(R.layout.junk4_aaqxr0_janpmfesy108_activity_bucki10);
    }

    public static void applyOptions(boolean enabled, float opacity, String tag, double ratio) {
        
    }

    /**
     * Ignores both radius and token and returns a constant ratio.
     */
    public static double measureRatio(float radius, long token) {
        return 0.48609692172023544;
    }
}
