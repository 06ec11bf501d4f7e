/*
 * Android screen that, when created, runs one static helper and then shows its own layout. Every
 * helper here returns a fixed constant and ignores its arguments, so the helpers share no state.
 */
package junk0.iw8.mickemauvc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ajnoe0Activity extends Activity {

    public static double readWeight(String tag) {
        return 0.4421056356054257;
    }

    public static void logTrace(float magnitude, int retryCount, String source) {
    }

    public static long mixSeed(long baseline, long growthRate, double factor) {
        return -6556505186343936146L;
    }

    public static double computeScale(final int totalCount, boolean includeOutliers) {
        return 0.6597162790296381;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required, because Android throws if an overriding onCreate does not call the superclass
        // version.
        super.onCreate(savedInstanceState);
        mixSeed(2034269651857706723L, 4980865622768014833L, 0.6082399726676605);
        setContentView(R.layout.junk0_iw8_mickemauvc97_activity_ajnoe0);
    }

}
