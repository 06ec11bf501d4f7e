/*
 * Shows one screen from its layout resource. measureDistance, called first in onCreate, returns a
 * fixed float whatever values it receives.
 */
package junk8.eeshx1.kmylmc56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wiaykt5Activity extends Activity {
    public static float measureDistance(double x, int y, float z) {
        return 0.7228174F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(0.19109577471717365,  -695759014,  0.50848264F);
        setContentView(R.layout.junk8_eeshx1_kmylmc56_activity_wiaykt5);
    }
}
