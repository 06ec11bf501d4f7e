/*
 * An Android screen that inflates its layout and then calls a static measurement helper. The
 * helper returns the same double for any long and flag.
 */
package junk8.xog7.bshxsbfjgueubh112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nwccmvcck1Activity extends Activity {
    public static double measureValue(long value, boolean flag) {
        return 0.11708539478784696;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xog7_bshxsbfjgueubh112_activity_nwccmvcck1);

        measureValue(5475569598045482070L, true);
    }
}
