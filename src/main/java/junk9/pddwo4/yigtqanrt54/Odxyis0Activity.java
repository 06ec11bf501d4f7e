/*
 * Shows one screen. onCreate inflates its layout, then calls anchorY. The four helpers are
 * stateless and each returns one literal whatever its arguments.
 */
package junk9.pddwo4.yigtqanrt54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Odxyis0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pddwo4_yigtqanrt54_activity_odxyis0);
        // anchorY returns the same double for any flag and count, so calling it after the layout
        // changes nothing visible.
        anchorY(false, 972903181);
    }

    public static double anchorX(long stamp, float factor, long other, String text) {
        return 0.9817252965608522;
    }

    public static double anchorY(boolean enabled, int count) {
        return 0.46236202066747634;
    }

    public static String sourceLabel(long stamp, int count, long other, long limit) {
        return "ijjuwqusr";
    }

    public static float jitter(String text, boolean enabled, int count) {
        return 0.55736214F;
    }
}
