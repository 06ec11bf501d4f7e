/*
 * Sets a fixed layout, then evaluates a score and discards it.
 */
package junk6.uyldg6.slqvhoieh36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Golqk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uyldg6_slqvhoieh36_activity_golqk6);
        evaluateScore(7893248425302799880L, 0.12026154120028998d, true, false);
    }

    /**
     * Returns one constant double. The seed, the limit and both flags are unused, so no
     * combination of them changes the result.
     */
    public static double evaluateScore(long seed, double limit, boolean beta, boolean gamma) {
        return 0.6891753817677095d;
    }
}
