/*
 * Shows one screen: onCreate calls sessionTimeout, which returns a constant, then inflates its
 * layout.
 */
package junk9.pddwo4.yigtqanrt54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pulywolg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not stored, so no timeout is set by this call.
        sessionTimeout();
        setContentView(R.layout.junk9_pddwo4_yigtqanrt54_activity_pulywolg4);
    }

    public static long sessionTimeout() {
        return 1807000286981694896L;
    }
}
