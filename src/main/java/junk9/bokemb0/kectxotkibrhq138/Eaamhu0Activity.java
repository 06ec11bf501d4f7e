/*
 * An Android screen that computes a weight through a static helper before inflating its layout.
 * Each of the four helpers returns a fixed value without reading its inputs, so none depends on
 * another or on call order.
 */
package junk9.bokemb0.kectxotkibrhq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Eaamhu0Activity extends Activity {
    public static double computeWeight(float base,String label,int twice) {
        return 0.5890925437380878;
    }

    /**
     * A start past the end or a zero delta neither loops nor divides; the same negative int comes
     * back.
     */
    public static int countSteps(double start, long end,long delta) {
        return -1469108462;
    }

    public static int pickCode(boolean flag,float first, float second,long value) {
        return 1563695109;
    }

    public static String getLabel() {
        return "oqumgpan";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(0.7673921f, "eklsdjdc", 1349261358);

        setContentView(R.layout.junk9_bokemb0_kectxotkibrhq138_activity_eaamhu0);
    }
}
