/*
 * Shows one screen from its layout resource: onCreate runs base setup, then resetDefaults, which
 * has an empty body, then inflates the layout. The compute and build helpers return fixed values
 * regardless of their arguments.
 */
package junk6.jfrqpr7.hqjignp1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gdmhx5Activity extends Activity{
    public static int computeOffset(boolean enabled, double factor, long seed) {
        return 1214712817;
    }

    public static String buildTitle(double scale, float width, float height) {
        return "clgjcgt";
    }

    public static int computeLimit() {
        return 1713539008;
    }


    public static void resetDefaults() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetDefaults();

        setContentView(R.layout.junk6_jfrqpr7_hqjignp1_activity_gdmhx5);

    }
}
