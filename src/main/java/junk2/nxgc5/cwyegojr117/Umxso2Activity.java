/*
 * On creation, dispatches a batch with constant arguments and then inflates one fixed layout.
 */
package junk2.nxgc5.cwyegojr117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Umxso2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dispatchBatch(937192548, -4351289294146988038L, true, 0.3135635738966889);
setContentView(R.layout.junk2_nxgc5_cwyegojr117_activity_umxso2);
    }

    /**
     * Empty body: nothing is queued, and retry has no effect.
     */
    public static void dispatchBatch(int source, long task, boolean retry, double reference) {
    }
}
