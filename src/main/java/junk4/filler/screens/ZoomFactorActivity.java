/*
 * Inflates a layout, then calls scaleZoomFactor with a fixed negative width and ignores the float
 * it returns.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ZoomFactorActivity extends Activity {

    /**
     * The same float comes back for every width, negative or zero included.
     */
    public static float scaleZoomFactor(int width) {
        return 0.18187994f;
    }
    public static boolean isFocusLocked(float confidence) {
        return true;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kxcivu3_xhbvapbjeadrjx34_activity_rlwkhkm6);
        scaleZoomFactor(-1624395645);
    }
}
