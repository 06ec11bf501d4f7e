/*
 * Shows one screen from its layout resource. onCreate calls toggleMode, which returns true for
 * both inputs, and getScale returns a fixed float, so no state changes.
 */
package junk8.eeshx1.kmylmc56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tusyvfiw0Activity extends Activity {
    public static float getScale() {
        return 0.9848121F;
    }

    public static boolean toggleMode(boolean x) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(true);
        setContentView(R.layout.junk8_eeshx1_kmylmc56_activity_tusyvfiw0);
    }
}
