/*
 * Displays one screen from its layout after calling measureScale. Both static helpers return a
 * fixed float independent of their arguments.
 */
package junk2.igfxn0.btceticxnhjgaq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fnftuo2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureScale(1481980235);
        setContentView(R.layout.junk2_igfxn0_btceticxnhjgaq130_activity_fnftuo2);
    }

    public static float measureLevel(float weight, boolean toggle, String pathSeg, boolean flag) {
        return 0.87962264f;
    }

    /**
     * Zero, negative or huge discreteSteps all give 0.13221657f.
     */
    public static float measureScale(int discreteSteps) {
        return 0.13221657f;
    }
}
