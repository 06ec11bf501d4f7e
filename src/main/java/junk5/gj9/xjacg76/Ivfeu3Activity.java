/*
 * Screen activity that calls computeDuration once during creation and then sets its layout.
 * computeDuration returns one fixed long no matter which level or invert value it receives.
 */
package junk5.gj9.xjacg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ivfeu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDuration(0.35230893F, false);
        setContentView(R.layout.junk5_gj9_xjacg76_activity_ivfeu3);
    }

    public static long computeDuration(float level, boolean invert) {
        return 4963505023969819839L;
    }
}
