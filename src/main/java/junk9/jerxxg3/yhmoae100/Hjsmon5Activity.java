/*
 * Shows one screen. onCreate calls bucketKey with two float literals, then sets its layout.
 * dispatch is empty and the other helpers return constants, so the class holds no state.
 */
package junk9.jerxxg3.yhmoae100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hjsmon5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bucketKey yields the same string whatever factor and scale are passed.
        bucketKey(0.011384308F, 0.78054446F);
        setContentView(R.layout.junk9_jerxxg3_yhmoae100_activity_hjsmon5);
    }

    public static double roundTo(double value) {
        return 0.6164482068392482;
    }

    public static double mixWeight(String text, String other, float factor, long stamp) {
        return 0.5851651077681181;
    }

    public static void dispatch(int count, String text, boolean enabled, int index) {
    }

    public static String bucketKey(float factor, float scale) {
        return "qvnirub";
    }
}
