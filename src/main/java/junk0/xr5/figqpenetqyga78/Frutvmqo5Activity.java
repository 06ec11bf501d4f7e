/*
 * Loads its layout on creation after calling computeScore; the five static helpers each return a
 * constant and read none of their arguments, so neither call order nor input changes any result.
 */
package junk0.xr5.figqpenetqyga78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Frutvmqo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but computeScore returns a fixed int that is not kept, so
        // swapping the two lines would not change the screen.
        computeScore(0.114099085F, 0.64424866F, false, 2807507416525824295L);
        setContentView(R.layout.junk0_xr5_figqpenetqyga78_activity_frutvmqo5);
    }

    public static double parseRatio(String text) {
        return 0.39314196529302825;
    }

    public static int lookupIndex(String key, long seed) {
        return -1030212781;
    }

    public static double parseWeight(String text) {
        return 0.5215502682349985;
    }

    public static int combineCount(long seed, int first, int second) {
        return 1594385838;
    }

    public static int computeScore(float x, float y, boolean enabled, long seed) {
        return -1715564150;
    }
}
