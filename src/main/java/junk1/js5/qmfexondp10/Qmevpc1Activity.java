/*
 * Shows a single layout. getMultiplier returns a constant float no matter its two strings, factor
 * or count, and isSafe is true for every input. onCreate calls getMultiplier with locals, does not
 * keep the result, then sets the content view.
 */
package junk1.js5.qmfexondp10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qmevpc1Activity extends Activity {

    public static float getMultiplier(String first, float factor, String second, int count) {
        return 0.8878123f;
    }


    public static boolean isSafe(boolean enabled, double value, boolean visible) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String first = "eetdfeb";
        float factor = 0.5183814f;
        String second = "rdhr";
        int count = 1522068863;
        getMultiplier(first, factor, second, count);
        setContentView(R.layout.junk1_js5_qmfexondp10_activity_qmevpc1);
    }


}
