/*
 * An Android screen that calls fetchCode and then sets its layout. fetchCode and scoreDual each
 * return a constant and have no side effects.
 */
package junk5.wvj8.dgjqnraxovy95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uldxhtqn7Activity extends Activity {

    public static String fetchCode() {
        return "aqudp";
    }

    public static double scoreDual(boolean first, boolean second) {
        return 0.9797991416555526;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not read.
        fetchCode();
        setContentView(R.layout.junk5_wvj8_dgjqnraxovy95_activity_uldxhtqn7);
    }
}
