/*
 * Shows one screen from its layout resource. onCreate inflates the layout first and only then
 * calls buildHelpText, dropping its fixed string; the order does not matter because the helper
 * touches no views. isHelpVisible returns true for any key, alpha or times.
 */
package junk6.jfrqpr7.hqjignp1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xdgkgucxe7Activity extends Activity {
    public static float computeHelpScale(float width, float height, boolean fit, int padding) {
        return 0.24319923F;
    }

    public static int computeHelpIndex(float position, double offset, boolean wrap) {
        return 529434817;
    }

    public static String buildHelpText() {
        return "ifdva";
    }

    public static boolean isHelpVisible(String key, float alpha, long shownAt, long now) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jfrqpr7_hqjignp1_activity_xdgkgucxe7);

        buildHelpText();
    }
}
