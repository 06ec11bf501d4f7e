/*
 * Shows a fixed layout when the activity is created. Its static helpers ignore their arguments and
 * return constants, and the class has no fields or shared state.
 */
package junk2.puqs1.kxjdn79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Clwnkc6Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    public static String buildLabel(String prefix, String suffix) {
        return "tngoky";
    }

    public static int computeOffset(float t) {
        return -353121573;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_puqs1_kxjdn79_activity_clwnkc6);

        float t = 0.8272194f;
        // The returned constant is discarded, so this call leaves the screen unchanged.
        Clwnkc6Activity.computeOffset(t);
    }
}
