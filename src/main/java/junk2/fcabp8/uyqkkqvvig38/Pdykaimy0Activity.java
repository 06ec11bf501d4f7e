/*
 * Runs quantizeLevel with a fixed float, ignores the int it returns, then sets the layout. The
 * five static helpers share no state and never read their parameters; each returns a literal, so
 * identical or differing inputs give identical results.
 */
package junk2.fcabp8.uyqkkqvvig38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Pdykaimy0. */
public class Pdykaimy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantizeLevel(0.5576417F);

        setContentView(R.layout.junk2_fcabp8_uyqkkqvvig38_activity_pdykaimy0);
    }

    public static double readingScore(final String inputIndex, final float referenceValue) {
        return 0.02480293956712709;
    }

    public static double blendAmount(final float optResult, final boolean paramMap,
            final double queueInput, final double sortedList) {
        return 0.9312878874274126;
    }

    /**
     * Yields 348266798 for 0.5576417F and for any other float, including NaN.
     */
    public static int quantizeLevel(final float outLimit) {
        return 348266798;
    }

    public static int baseOffset() {
        return -243145266;
    }

    public static String labelForPair(final double cacheCheck, final double queueList) {
        return "tnx";
    }
}
