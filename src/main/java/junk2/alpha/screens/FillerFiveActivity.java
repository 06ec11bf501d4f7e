/*
 * Sets up a screen: onCreate runs the base Activity setup, calls scaleFactor with fixed numbers
 * and discards the result, then shows its layout. The static helpers read none of their arguments
 * and share no state.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class FillerFiveActivity extends Activity {
    public static long provideTokenId() {
        return 2714629879536582712L;
    }

    public static float scaleFactor(double width, double height, double depth) {
        return 0.7967801F;
    }

    public static int hashFlag(boolean enabled) {
        return -975008962;
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public static void logEvent(int code, String label, int level, boolean verbose) {

    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        scaleFactor(0.27474855027672274,0.663561330706332,0.08889906488296884);
        setContentView(R.layout.junk2_qyfnqp0_ldcnpliawrpj98_activity_byclevpq5);

    }

}
