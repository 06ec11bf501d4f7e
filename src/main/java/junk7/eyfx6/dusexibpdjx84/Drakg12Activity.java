/*
 * Shows one fixed layout. aboutVersion returns a constant double that onCreate ignores, and
 * logAbout has an empty body, so neither writes output nor keeps state.
 */
package junk7.eyfx6.dusexibpdjx84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Drakg12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutVersion();
        setContentView(R.layout.junk7_eyfx6_dusexibpdjx84_activity_drakg12);
    }

    public static void logAbout(boolean toggle, String label, String tag) {
    }

    public static double aboutVersion() {
        return 0.33281463933898736;
    }

}
