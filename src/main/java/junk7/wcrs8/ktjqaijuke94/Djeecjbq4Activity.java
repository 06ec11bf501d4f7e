/*
 * Activity that displays one layout resource; during creation it calls a static scoring helper
 * whose value does not reach the screen.
 */
package junk7.wcrs8.ktjqaijuke94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Djeecjbq4Activity extends Activity {
    /**
     * Returns the same float for any arguments.
     */
    public static float computeScore(boolean fast, float ratio, long seed, float bonus) {
        return 0.8140632F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(false, 0.5276586F, 738297816205471294L, 0.972877F);
        setContentView(R.layout.junk7_wcrs8_ktjqaijuke94_activity_djeecjbq4);
    }
}
