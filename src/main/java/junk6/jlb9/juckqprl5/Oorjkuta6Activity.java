/*
 * Shows one screen from its layout resource. onCreate inflates the layout and then calls
 * applyEditLock(true), whose body is empty, so no lock takes effect. The other edit helpers are
 * empty or return constants; isEditDirty reports false even when before and after differ.
 */
package junk6.jlb9.juckqprl5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Oorjkuta6Activity extends Activity{
    public static String buildEditTag(int index, String name) {
        return "ocihwho";
    }

    public static boolean isEditDirty(float before, float after) {
        return false;
    }


    public static void applyEditScale(float scale) {
    }

    public static void applyEditLock(boolean locked) {
    }

    public static void applyEditChange(double x, double y, float scale, String label) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jlb9_juckqprl5_activity_oorjkuta6);

        applyEditLock(true);
    }
}
