/*
 * Shows one fixed layout. pickFactor, called beforehand, returns the same float for every
 * combination of its two booleans, and the result is dropped.
 */
package junk7.cw9.opgybdvtfro30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dgmnudwer2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickFactor(false, false);
        setContentView(R.layout.junk7_cw9_opgybdvtfro30_activity_dgmnudwer2);
    }

    public static float pickFactor(boolean toggle, boolean flag) {
        return 0.032865345f;
    }

}
