/*
 * Activity that inflates its layout first and then calls timeFactor; both static helpers ignore
 * their arguments and return constants.
 */
package junk5.mjoovr3.tluam62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hqjwka7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mjoovr3_tluam62_activity_hqjwka7);
        timeFactor(-1703788398663110386L);
    }


    /**
     * Returns true even for null strings or a NaN sub.
     */
    public static boolean isAllowed(boolean ia, String ib, String ic, double sub) {
        return true;
    }


    public static float timeFactor(long now) {
        return 0.60474616F;
    }


}
