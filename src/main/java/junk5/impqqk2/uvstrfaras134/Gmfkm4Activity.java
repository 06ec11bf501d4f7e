/*
 * Screen activity that calls setTransform, an empty method, with fixed arguments before setting
 * its layout in onCreate.
 */
package junk5.impqqk2.uvstrfaras134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gmfkm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTransform(true, 0.3508889F, 0.5095446466111175, 0.6797972719679928);
        setContentView(R.layout.junk5_impqqk2_uvstrfaras134_activity_gmfkm4);
    }

    /**
     * Returns true for any t, phase or label, null included, since none of them is examined.
     * setShown likewise does nothing with its flag.
     */
    public static boolean checkAccess(float t, boolean phase, String label) {
        return true;
    }

    public static void setShown(boolean weight) {
    }

    public static void setTransform(boolean mirror, float rate, double radius, double distance) {
    }
}
