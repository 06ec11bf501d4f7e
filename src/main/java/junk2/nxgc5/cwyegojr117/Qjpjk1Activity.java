/*
 * On creation, checks an enabled flag, ignores it, and inflates one fixed layout.
 */
package junk2.nxgc5.cwyegojr117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qjpjk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled();
setContentView(R.layout.junk2_nxgc5_cwyegojr117_activity_qjpjk1);
    }

    /**
     * False for any bounds, so no input passes this check.
     */
    public static boolean checkBounds(float start, float level, long reference, long minimum) {
        return false;
    }

    public static boolean isEnabled() {
        return true;
    }
}
