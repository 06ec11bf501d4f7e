/*
 * Inflates this screen's layout and then calls validateState, which returns true whatever flag it
 * is given.
 */
package junk5.vhvacm3.anytf111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hbpapltr9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vhvacm3_anytf111_activity_hbpapltr9);
        validateState(true);
    }

    /**
     * Returns true for both values of conditionA.
     */
    public static boolean validateState(boolean conditionA) {
        return true;
    }
}
