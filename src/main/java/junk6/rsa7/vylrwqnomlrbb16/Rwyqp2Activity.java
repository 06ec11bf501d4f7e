/*
 * Inflates its layout in onCreate and calls nothing else. Its three static helpers share no state:
 * one does nothing, one returns true, and one returns a fixed int for any two floats.
 */
package junk6.rsa7.vylrwqnomlrbb16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rwyqp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_rsa7_vylrwqnomlrbb16_activity_rwyqp2);
    }

    public static void emptyAction (float first, float second) {

    }

    public static boolean constantBoolean () {
        return true;
    }

    public static int constantInt (float first, float second) {
        return 1054828520;
    }
}
