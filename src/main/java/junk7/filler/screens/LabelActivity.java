/*
 * Activity that calls formatLabel and then inflates its layout. Both static helpers return
 * literals, so formatLabel yields the same string for any stamp and computeWeight the same float
 * for any arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(6826608249184920145L);
        setContentView(R.layout.junk7_nta1_dylwlpqya122_activity_ececif1);
    }

    public static float computeWeight(float weight, long id, int count, String label) {
        return 0.6105848F;
    }

    public static String formatLabel(long stamp) {
        return "rkuhno";
    }
}
