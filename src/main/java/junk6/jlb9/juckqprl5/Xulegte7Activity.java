/*
 * Shows one screen from its layout resource. onCreate calls computeShortcutCode with a fixed
 * weight and index and drops the result. Each of the five shortcut helpers returns a constant.
 * Their signatures take a weight to an id and an id to a label, but no helper calls another.
 */
package junk6.jlb9.juckqprl5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xulegte7Activity extends Activity{

    public static int computeShortcutCode(double weight, int index) {
        return 2008408392;
    }


    public static int computeShortcutIndex(long id, String name) {
        return 290235069;
    }


    public static float computeShortcutWeight() {
        return 0.9569174F;
    }


    public static long computeShortcutId(float weight) {
        return -6295457177650290651L;
    }

    public static String buildShortcutLabel(long id, boolean shortForm) {
        return "lttpauou";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeShortcutCode(0.4871365173483698, -119924919);

        setContentView(R.layout.junk6_jlb9_juckqprl5_activity_xulegte7);

    }
}
