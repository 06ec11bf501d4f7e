/*
 * Shows one screen from its layout resource; onCreate calls computeVersionCode with a fixed float,
 * ignores the constant it returns, and inflates the layout. buildVersionText likewise returns a
 * fixed string whatever prefix or version it receives.
 */
package junk6.jfrqpr7.hqjignp1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ycfblgu8Activity extends Activity{
    public static String buildVersionText(String prefix, double version) {
        return "mlgghep";
    }

    public static float computeVersionCode(float version) {
        return 0.598486F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeVersionCode(0.72407126F);

        setContentView(R.layout.junk6_jfrqpr7_hqjignp1_activity_ycfblgu8);

    }
}
