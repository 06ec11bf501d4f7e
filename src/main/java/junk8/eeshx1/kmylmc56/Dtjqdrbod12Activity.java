/*
 * Shows one screen from its layout resource. The three static helpers ignore their arguments and
 * keep no state, so the call in onCreate changes nothing that setContentView depends on.
 */
package junk8.eeshx1.kmylmc56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dtjqdrbod12Activity extends Activity {
    /**
     * Returns the same long literal for every x and y.
     */
    public static long computeToken(boolean x, int y){
        return 555068964081850293L;
    }

    public static void applyOffsets(int x, boolean y, int z) {
    }

    public static int mixCounters(int x, int y) {
        return 1767597219;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(true,  -1557649394);
        setContentView(R.layout.junk8_eeshx1_kmylmc56_activity_dtjqdrbod12);
    }
}
