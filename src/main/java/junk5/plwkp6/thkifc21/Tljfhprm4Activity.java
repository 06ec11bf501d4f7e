/*
 * Inflates its layout and then blends weights on creation. blendWeight gives 0.82773685f and
 * isSaturated gives true for every input.
 */
package junk5.plwkp6.thkifc21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tljfhprm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_plwkp6_thkifc21_activity_tljfhprm4);
        // The call comes after setContentView but has no side effects, so the shown layout is the
        // same either way.
        blendWeight(0.5849040067043486, 0.9871854978414027, 0.6056528f, -2123165630);

    }

    public static float blendWeight(double value, double otherValue, float factor, int count) {
        return 0.82773685f;
    }

    public static boolean isSaturated(long number, double value) {
        return true;
    }

}
