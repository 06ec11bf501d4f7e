/*
 * Reads a constant epoch on creation, discards it, and inflates one fixed layout.
 */
package junk2.ls6.ffdsljc132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rspvyjs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readEpoch();
setContentView(R.layout.junk2_ls6_ffdsljc132_activity_rspvyjs2);
    }

    /**
     * Returns a literal, so no time source is consulted.
     */
    public static long readEpoch() {
        return 5912122749074558478L;
    }
}
