/*
 * Reads a constant count on creation, discards it, and then inflates one fixed layout.
 */
package junk2.lqgmag4.vcitxyqmg80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rqalmjq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchCount();
setContentView(R.layout.junk2_lqgmag4_vcitxyqmg80_activity_rqalmjq0);
    }

    /**
     * Takes no input and holds no state, so every call yields the same number.
     */
    public static int fetchCount() {
        return 478783834;
    }
}
