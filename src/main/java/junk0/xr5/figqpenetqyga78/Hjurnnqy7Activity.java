/*
 * Loads its layout on creation and then calls describeState, which returns the same fixed string
 * for any combination of its flags and level.
 */
package junk0.xr5.figqpenetqyga78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hjurnnqy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xr5_figqpenetqyga78_activity_hjurnnqy7);
        describeState(true, 0.23647791F, true, false);
    }

    public static String describeState(boolean enabled, float level, boolean visible, boolean active) {
        return "flaqnuavl";
    }
}
