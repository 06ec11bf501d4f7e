/*
 * Shows one screen from its layout resource. onCreate calls applyRename with a fixed name and
 * version before inflating the layout, but applyRename is empty. computeRenameIndex and
 * buildRenameLabel return constants whatever index, count or version they get.
 */
package junk6.jlb9.juckqprl5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Osahbylh11Activity extends Activity{


    public static int computeRenameIndex(int index, int count) {
        return 230286052;
    }

    public static void applyRename(String name, double version) {
    }

    public static String buildRenameLabel(double version, boolean withSuffix) {
        return "amj";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyRename("ntriu", 0.8501108436548652);

        setContentView(R.layout.junk6_jlb9_juckqprl5_activity_osahbylh11);

    }
}
