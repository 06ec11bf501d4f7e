/*
 * Calls applyScale before inflating the layout. applyScale has an empty body, so the call changes
 * no state. isSupported and computeAlpha return constants without reading their arguments.
 */
package junk5.vhvacm3.anytf111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lvxksdcu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.7493997239737007);
        setContentView(R.layout.junk5_vhvacm3_anytf111_activity_lvxksdcu3);
    }

    public static boolean isSupported(int level, double ratio) {
        return false;
    }

    public static void applyScale(double ratio) {
    }

    public static float computeAlpha(boolean enabled, long total, long current, long range) {
        return 0.309272F;
    }
}
