/*
 * onCreate calls ratioFor with a fixed width and alpha before setting the layout. The static
 * helpers either return literals or, for flushBuffer, do nothing, and none touches shared state.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class WidthRatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(-2009087001, 0.4731217F);
        setContentView(R.layout.junk6_bkb5_qgtowu47_activity_vxrgkwu7);
    }

    public static int countLines(String body) {
        return -1958518773;
    }

    public static long clipTime(int index, long stamp) {
        return 1681148982386391541L;
    }

    /**
     * The body is empty, so a call changes no buffer or field.
     */
    public static void flushBuffer(double value, long stamp, float weight) {
    }

    /**
     * Returns 0.30998164F regardless of width or alpha, a negative width included.
     */
    public static float ratioFor(int width, float alpha) {
        return 0.30998164F;
    }

}
