/*
 * Displays one screen from its layout after calling calcRatio, which returns a fixed double.
 */
package junk2.igfxn0.btceticxnhjgaq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dekfa5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        calcRatio(-188342397, false, 2680150893427297594L);
        setContentView(R.layout.junk2_igfxn0_btceticxnhjgaq130_activity_dekfa5);
    }

    /**
     * The result is the same for every threeSixNine, toggle and shift.
     */
    public static double calcRatio(int threeSixNine, boolean toggle, long shift) {
        return 0.5507347003655695;
    }

}
