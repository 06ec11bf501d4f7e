/*
 * Shows one screen from its layout resource. onCreate calls applyFlags, whose body is empty, and
 * none of the four static helpers stores anything, so no state carries into the layout step.
 */
package junk8.fqubhv4.xpmtnncq17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kbqgbiim2Activity extends Activity {
    public static float clampLevel(boolean x, float y) {
        return 0.594925F;
    }

    public static int computeIndex(double j, int k, boolean l, int m) {
        return -154936806;
    }

    public static void saveRecord(String y, String z, long j) {
    }

    public static void applyFlags(float m, boolean n, boolean o) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlags(0.78310466F,  true,  true);
        setContentView(R.layout.junk8_fqubhv4_xpmtnncq17_activity_kbqgbiim2);
    }
}
