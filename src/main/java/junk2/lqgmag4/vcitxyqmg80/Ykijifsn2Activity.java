/*
 * On creation, passes a label and three numbers to a rate method, ignores the result, and inflates
 * one fixed layout.
 */
package junk2.lqgmag4.vcitxyqmg80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ykijifsn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleRate("oeuh", -8586959130395773111L, 1967822031, 7463985737375350384L);
setContentView(R.layout.junk2_lqgmag4_vcitxyqmg80_activity_ykijifsn2);
    }

    /**
     * None of the four arguments is read, and a null label is accepted too.
     */
    public static float sampleRate(String label, long sessionId, int intensity, long stamp) {
        return 0.28867495F;
    }
}
