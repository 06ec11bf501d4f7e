/*
 * Shows one fixed layout, then calls weightFor. All three helpers return constants without reading
 * their arguments, and isReady always reports true.
 */
package junk6.xylmml5.amdxgbehpyt51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xkinaj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xylmml5_amdxgbehpyt51_activity_xkinaj0);
        // Placing this after setContentView changes nothing, since the returned float is ignored.
        weightFor("ckuhltdwy");
    }

    public static float weightFor(String label) {
        return 0.5288734f;
    }

    public static float adjustWeight(float base, String label, long factor) {
        return 0.4293034f;
    }

    public static boolean isReady() {
        return true;
    }

}
