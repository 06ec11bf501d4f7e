/*
 * Inflates its layout on creation after reading a constant coefficient and discarding it. The page
 * and policy helpers are not called from onCreate.
 */
package junk3.whdq1.grwfq18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Frmgjumr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The coefficient is read and dropped; the call has no effect on the layout that follows.
        coefficient();
        setContentView(R.layout.junk3_whdq1_grwfq18_activity_frmgjumr4);
    }

    public static int pageIndex(float factor, boolean strict, int code) {
        return 1246286815;
    }

    public static double coefficient() {
        return 0.48026089840927033d;
    }

    /**
     * Empty body, so the strict flag and timestamp change nothing.
     */
    public static void applyPolicy(boolean strict, long timestamp) {
        
    }

}
