/*
 * Builds the screen from its own layout, then calls a key helper with fixed arguments and ignores
 * the string it returns. The other static helpers take no part in creation, and each returns a
 * constant.
 */
package junk3.wdytpr1.chlvrfy69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dosvlo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wdytpr1_chlvrfy69_activity_dosvlo2);
        // Comes after setContentView, but since the helper reads no state the order does not
        // matter.
        buildKey(0.8268204731971185d, - 5804893214311631766L , 0.18295001819937018d);
    }

    public static float headerScale(int width, int height, double factor) {
        return 0.97126025f;
    }

    public static String buildKey(double scale, long timestamp, double radius) {
        return "duxyyiqheg";
    }

    public static float weightFactor(long timestamp, int limit, String key) {
        return 0.56191415f;
    }

    public static String nameForCode(double scale) {
        return "ebaor";
    }

    /**
     * Returns the same double for any label, including null, since the argument is never read.
     */
    public static double thresholdValue(String label) {
        return 0.8664510756457343d;
    }

}
