/*
 * Calls adjustLevel and then loads its layout on creation; adjustLevel returns one fixed float for
 * any level and step.
 */
package junk0.xr5.figqpenetqyga78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vnssadp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.51555836F, 1853473815);
        setContentView(R.layout.junk0_xr5_figqpenetqyga78_activity_vnssadp2);
    }

    public static float adjustLevel(float level, int step) {
        return 0.74951744F;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void applySettings(boolean enabled, double amount, String label) {}
}
