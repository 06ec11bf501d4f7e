/*
 * Activity that inflates its layout and then calls checkEnabled, which returns false on every call
 * because it reads no state.
 */
package junk5.jenygn0.ixabwimrdu73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mquumk8Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jenygn0_ixabwimrdu73_activity_mquumk8);
        checkEnabled();
    }


    public static boolean checkEnabled() {
        return false;
    }


}
