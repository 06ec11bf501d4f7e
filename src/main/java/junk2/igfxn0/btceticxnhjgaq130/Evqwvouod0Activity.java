/*
 * Displays one screen from its layout and then calls checkFlag. That helper and the other static
 * ones return constants irrespective of input, so calling them in any order gives the same values.
 */
package junk2.igfxn0.btceticxnhjgaq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Evqwvouod0Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk2_igfxn0_btceticxnhjgaq130_activity_evqwvouod0);
        checkFlag(0.5298722f, 0.6890247942040556, 0.23749394069416718, "fhepn");
    }

    public static long readStamp() {
        return -903305661821716238L;
    }

    /**
     * True for any arguments, including a null cisterna, since no parameter is read.
     */
    public static boolean checkFlag(float lhsSoul, double endoplasmicReticulum, double goldiApparatus, String cisterna) {
        return true;
    }

    public static int computeCode(double metabolicCost, boolean isHungry, String designation) {
        return -1399911058;
    }

    public static float measureScale() {
        return 0.49660736f;
    }

    public static int computeIndex() {
        return 53987759;
    }

}
