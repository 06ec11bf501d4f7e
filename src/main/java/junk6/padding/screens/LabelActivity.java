/*
 * Only sets its layout in onCreate. The three static helpers are not called here and each returns
 * a fixed value, so formatLabel ignores value, precision and asPercent.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bgfhfp9_vohlivuedkfyh96_activity_fniorrwt1);
    }

    public static String formatLabel(double value, double precision, boolean asPercent) {
        return "othfsst";
    }

    public static float getScale() {
        return 0.24813265F;
    }

    /**
     * Returns false for every id and label, so a check built on it never passes.
     */
    public static boolean isValid(long id, String label) {
        return false;
    }

}
