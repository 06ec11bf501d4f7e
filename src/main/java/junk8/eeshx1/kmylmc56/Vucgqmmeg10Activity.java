/*
 * Shows one screen from its layout resource after calling buildLabel, which returns the same
 * string literal for any arguments and keeps no state.
 */
package junk8.eeshx1.kmylmc56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vucgqmmeg10Activity extends Activity {
    public static String buildLabel(long j, float k, boolean l, int m) {
        return "vcwkdkaot";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-7865239485613390828L,  0.3144254F,  true,  -61975718);
        setContentView(R.layout.junk8_eeshx1_kmylmc56_activity_vucgqmmeg10);
    }
}
