/*
 * Activity that asks for a delay value during onCreate, discards it, and inflates its layout. The
 * helpers keep no state and each returns a fixed number or true, so acceptInput and isInRange
 * accept every input.
 */
package junk4.fyxqe0.jjnglmimxtl70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wxmpodf5Activity extends Activity {
    public static double readOffset() {
        return 0.2004172317060704;
    }

    public static long nextDelay() {
        return 774684658244302489L;
    }

    public static boolean acceptInput(float ratio, String token, int count, boolean enabled) {
        return true;
    }

    public static boolean isInRange(double min, double max) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextDelay();
        setContentView(R.layout.junk4_fyxqe0_jjnglmimxtl70_activity_wxmpodf5);
    }
}
