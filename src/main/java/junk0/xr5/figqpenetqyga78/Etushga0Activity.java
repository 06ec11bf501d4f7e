/*
 * Shows a single screen from its layout resource on creation; its three static helpers are not
 * called here, and each returns a fixed value regardless of its parameters.
 */
package junk0.xr5.figqpenetqyga78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Etushga0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xr5_figqpenetqyga78_activity_etushga0);
    }

    public static int computeOffset(float x, double y, String label, float scale) {
        return -916763719;
    }

    public static double normalComment(long id, boolean enabled, String text) {
        return 0.7633925732198985;
    }

    /**
     * Returns true for every id, flag and count.
     */
    public static boolean isEnabled(long id, boolean flag, int count) {
        return true;
    }
}
