/*
 * Activity that builds a seed from literal inputs in onCreate, discards it, and inflates its
 * layout. The helpers hold no state: isReady is always true, and averageGain, countSteps and
 * buildSeed each return one constant for any argument.
 */
package junk4.kgwh8.yfwvtcu114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hgyjsbptg5Activity extends Activity {
    public static boolean isReady() {
        return true;
    }

    public static double averageGain(float limit, float ratio) {
        return 0.8949752740088954;
    }

    public static int countSteps(float factor, float limit) {
        return -779461516;
    }

    public static long buildSeed(boolean active, double maxValue, int retryCount) {
        return 8725334176755853804L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSeed(false, 0.33371266908746555, -1884475764);
        setContentView(R.layout.junk4_kgwh8_yfwvtcu114_activity_hgyjsbptg5);
    }
}
