/*
 * Displays one screen from its layout after calling runSequence, whose body is empty. The other
 * static helpers are not called here; checkActive is always true and checkReady always false.
 */
package junk2.igfxn0.btceticxnhjgaq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kjhxh8Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        runSequence("bso", 1940113067, false, "rlulel");
        setContentView(R.layout.junk2_igfxn0_btceticxnhjgaq130_activity_kjhxh8);
    }

    public static boolean checkActive() {
        return true;
    }

    public static void runTask() {
    }

    public static boolean checkReady(long time, String k, long data, int size) {
        return false;
    }

    /**
     * Does nothing with sql, idx, async or v.
     */
    public static void runSequence(String sql, int idx, boolean async, String v) {
    }

}
