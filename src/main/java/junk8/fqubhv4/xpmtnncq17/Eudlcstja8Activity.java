/*
 * Shows one screen from its layout resource, then calls adjustGain, which returns the same float
 * for any gain, flag or count passed.
 */
package junk8.fqubhv4.xpmtnncq17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Eudlcstja8Activity extends Activity {
    public static float adjustGain(float a, boolean b, int c, float d) {
        return 0.19258094F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fqubhv4_xpmtnncq17_activity_eudlcstja8);
        adjustGain(0.1448875F,  false,  1766084101,  0.7061947F);
    }
}
