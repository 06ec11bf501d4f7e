/*
 * Screen activity that calls computeAngle with a speed, a distance and a count before setting its
 * layout. computeAngle returns a constant for any inputs, and startAnimation has an empty body, so
 * nothing is animated.
 */
package junk5.impqqk2.uvstrfaras134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ppadamuh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeAngle(0.8952480773520696, 0.95122766F, 107197187);
        setContentView(R.layout.junk5_impqqk2_uvstrfaras134_activity_ppadamuh3);
    }

    public static double computeAngle(double speed, float distance, int count) {
        return 0.20579787970673846;
    }

    public static void startAnimation(float bias, int level, double limit) {
    }
}
