/*
 * Shows its layout in onCreate and calls nothing else; of the two static helpers, one returns a
 * fixed int whatever its doubles are and the other does nothing.
 */
package junk6.nne0.rcrkcn39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bxkutf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nne0_rcrkcn39_activity_bxkutf3);
    }

    public static int constantIntFirst (double first, double second) {
        return 1125439038;
    }

    public static void emptyAction (float first) {

    }
}
