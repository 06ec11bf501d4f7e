/*
 * Fetches a constant stamp on creation, drops it, and inflates one fixed layout.
 */
package junk2.lqgmag4.vcitxyqmg80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xhrqa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchStamp();
setContentView(R.layout.junk2_lqgmag4_vcitxyqmg80_activity_xhrqa1);
    }

    /**
     * The stamp is a literal, not a clock reading, so repeated calls never differ.
     */
    public static long fetchStamp() {
        return -8883513957468652977L;
    }
}
