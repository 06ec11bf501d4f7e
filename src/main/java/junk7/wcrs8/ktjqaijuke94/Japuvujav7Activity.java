/*
 * Activity displaying one layout; two static helpers return constants, and the timestamp combiner
 * is called once during creation with its result discarded.
 */
package junk7.wcrs8.ktjqaijuke94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Japuvujav7Activity extends Activity {
    /**
     * Neither low nor high is read, so their order does not matter.
     */
    public static long combineTimestamps(long low, long high) {
        return 6907301464165671798L;
    }

    public static float weightFactor(int seed, float offset) {
        return 0.6396549F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineTimestamps(6267482666837489666L, 7881287083135942209L);
        setContentView(R.layout.junk7_wcrs8_ktjqaijuke94_activity_japuvujav7);
    }
}
