/*
 * onCreate calls isTimerDone with fixed values before setting the layout. isTimerDone always
 * returns true and ignores conversions, ratio, flag and threshold.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class TimerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, and the call has no side effects.
        isTimerDone(-687096177, 0.48851650900778676, false, 0.5241641115980282);
        setContentView(R.layout.junk6_cerho9_kwhpb92_activity_rmokmabm1);
    }

    public static boolean isTimerDone(int conversions, double ratio, boolean flag, double threshold) {
        return true;
    }

}
