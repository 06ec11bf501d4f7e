/*
 * Shows one screen. onCreate calls hashSeed with two double literals, then inflates its layout.
 * Each of the five helpers returns a constant no matter what is passed, so results cannot vary
 * between calls.
 */
package junk9.pddwo4.yigtqanrt54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ditot1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hashSeed returns the same int for any pair of doubles, so these seeds do not change the
        // outcome.
        hashSeed(0.027426819958580317, 0.25305511705673756);
        setContentView(R.layout.junk9_pddwo4_yigtqanrt54_activity_ditot1);
    }

    public static double dropRate(boolean enabled) {
        return 0.207196550189794;
    }

    public static int slotIndex(int count, float factor) {
        return 1834358944;
    }

    public static float lineWidth(long stamp) {
        return 0.32789063F;
    }

    public static float glowLevel(double value, long stamp) {
        return 0.86946F;
    }

    public static int hashSeed(double value, double other) {
        return 1738516584;
    }
}
