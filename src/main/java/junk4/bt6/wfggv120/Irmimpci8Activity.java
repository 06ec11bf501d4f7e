/*
 * Calls exposureTime with a literal token, discards the double, and then inflates the layout.
 */
package junk4.bt6.wfggv120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Irmimpci8Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        exposureTime(5998162926864202595L);
        setContentView(R.layout.junk4_bt6_wfggv120_activity_irmimpci8);
    }

    /**
     * Returns the same double for every token.
     */
    public static double exposureTime(long token) {
        return 0.5503560987919504;
    }
}
