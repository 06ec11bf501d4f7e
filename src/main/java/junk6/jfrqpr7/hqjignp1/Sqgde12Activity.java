/*
 * Shows one screen from its layout resource. onCreate calls applyCropMode(true), an empty method,
 * then inflates the layout. computeCropRatio and isCropValid return fixed values, and isCropValid
 * gives false for every combination of flags.
 */
package junk6.jfrqpr7.hqjignp1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sqgde12Activity extends Activity {
    public static double computeCropRatio(String mode, boolean keepAspect, float scale, int padding) {
        return 0.37758848070323847;
    }

    public static void applyCropMode(boolean enabled) {
    }

    public static boolean isCropValid(boolean hasWidth, boolean hasHeight) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyCropMode(true);

        setContentView(R.layout.junk6_jfrqpr7_hqjignp1_activity_sqgde12);

    }
}
