/*
 * Calls importCount, ignores its int, and inflates the layout. importBatch has an empty body.
 */
package junk4.bt6.wfggv120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ybjkfdcq1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        importCount();
        setContentView(R.layout.junk4_bt6_wfggv120_activity_ybjkfdcq1);
    }

    /**
     * Always returns the same int and reads no state.
     */
    public static int importCount() {
        return 1013564252;
    }

    public static void importBatch(double ratio) {
        
    }
}
