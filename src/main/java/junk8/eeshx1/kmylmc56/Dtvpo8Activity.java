/*
 * Shows one screen from its layout resource after a call to checkThreshold, which ignores all four
 * arguments and returns false, so the screen does not depend on it.
 */
package junk8.eeshx1.kmylmc56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dtvpo8Activity extends Activity {
    public static boolean checkThreshold(long x, double y, float z, boolean w) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(6165919300180017360L,  0.6353081083848601,  0.14185095F,  false);
        setContentView(R.layout.junk8_eeshx1_kmylmc56_activity_dtvpo8);
    }
}
