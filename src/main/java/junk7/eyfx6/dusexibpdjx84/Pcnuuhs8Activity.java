/*
 * Shows one fixed layout and does nothing else. reportStamp, which onCreate does not call, returns
 * the same long for every combination of its three booleans.
 */
package junk7.eyfx6.dusexibpdjx84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pcnuuhs8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eyfx6_dusexibpdjx84_activity_pcnuuhs8);
    }

    public static long reportStamp(boolean toggle, boolean flag, boolean toggle2) {
        return -310992379778168505L;
    }

}
