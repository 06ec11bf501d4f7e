/*
 * Calls applyOverride before inflating the layout. applyOverride has an empty body and changes no
 * state. buildSignature and computeRadius return constants without reading any argument.
 */
package junk5.vq2.etriepensmaq81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ykbyped5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOverride(false, true, -2015913592814878931L);
        setContentView(R.layout.junk5_vq2_etriepensmaq81_activity_ykbyped5);
    }

    public static void applyOverride(boolean deep, boolean fix, long limit) {
    }

    public static String buildSignature() {
        return "vxie";
    }

    /**
     * Returns the same float for any r, v, ratio and blend.
     */
    public static float computeRadius(double r, int v, long ratio, int blend) {
        return 0.86221576F;
    }
}
