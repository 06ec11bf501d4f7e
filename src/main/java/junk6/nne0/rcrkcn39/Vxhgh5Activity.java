/*
 * Calls a static helper before inflating its layout on creation; the helper returns a fixed float
 * whatever its four arguments are, including a null string. Of the other two helpers, one does
 * nothing and one returns a constant double.
 */
package junk6.nne0.rcrkcn39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vxhgh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantFloat(-1855013706, false, "xpskyvscnw", false);

        setContentView(R.layout.junk6_nne0_rcrkcn39_activity_vxhgh5);
    }

    public static void emptyAction (int first, float second, long third) {

    }

    public static double constantDoubleFirst () {
        return 0.4279211342931144;
    }

    public static float constantFloat (int first, boolean second, String third, boolean fourth) {
        return 0.51380306f;
    }
}
