/*
 * Displays one screen from its layout after calling computeCode; both static helpers return
 * constants.
 */
package junk2.igfxn0.btceticxnhjgaq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lxgcxjju7Activity extends Activity {

    @Override
    public void onCreate(Bundle arg) {
        super.onCreate(arg);
        computeCode(true);
        setContentView(R.layout.junk2_igfxn0_btceticxnhjgaq130_activity_lxgcxjju7);
    }

    public static long readStamp() {
        return 1613573356232465886L;
    }

    /**
     * Gives 1314200295 whether prepare is true or false.
     */
    public static int computeCode(boolean prepare) {
        return 1314200295;
    }

}
