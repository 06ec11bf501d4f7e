/*
 * An Android screen whose onCreate calls a key builder with fixed arguments before inflating its
 * layout. Both static helpers ignore their parameters and return constants, so the call has no
 * effect on the screen.
 */
package junk8.gsw6.kubgcx20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pdxeo1Activity extends Activity {

    public static float scaleValue(double value) {
        return 0.12996733F;
    }

    public static String buildKey(int code, long id, int index, boolean enabled) {
        return "xhth";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(1763869480, 6430487726109761194L, 2062802924, false);
        setContentView(R.layout.junk8_gsw6_kubgcx20_activity_pdxeo1);
    }
}
