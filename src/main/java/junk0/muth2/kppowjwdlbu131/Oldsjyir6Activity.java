/*
 * Activity that calls blendWeight during creation and then shows its layout. blendWeight and
 * stampTime return fixed values, while resetState and flushBuffer return immediately.
 */
package junk0.muth2.kppowjwdlbu131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Oldsjyir6Activity extends Activity {

    public static float blendWeight(int segment, boolean scale, float value) {
        return 0.3204434f;
    }

    /**
     * The bare return changes nothing, because the class holds no state.
     */
    public static void resetState() {
        return;
    }

    public static void flushBuffer() {
        return;
    }

    public static long stampTime(float d) {
        return -2642806044280514302L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight(-367589929, true, 0.026492953f);
        setContentView(R.layout.junk0_muth2_kppowjwdlbu131_activity_oldsjyir6);
    }

}
