/*
 * Shows one fixed layout. defaultName returns a constant string and weightOf returns a constant
 * float for any label, including null, and onCreate discards the name it fetches.
 */
package junk7.cw9.opgybdvtfro30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rnjoggu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultName();
        setContentView(R.layout.junk7_cw9_opgybdvtfro30_activity_rnjoggu6);
    }

    public static String defaultName() {
        return "caaycjvgtc";
    }

    public static float weightOf(String label) {
        return 0.019263864f;
    }

}
