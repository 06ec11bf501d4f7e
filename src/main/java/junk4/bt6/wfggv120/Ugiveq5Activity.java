/*
 * Calls exportBatch with a literal rank before inflating its layout. exportBatch has an empty
 * body, so the call changes nothing.
 */
package junk4.bt6.wfggv120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ugiveq5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        exportBatch(0.31648302F);
        setContentView(R.layout.junk4_bt6_wfggv120_activity_ugiveq5);
    }

    public static void exportBatch(float rank) {
        
    }
}
