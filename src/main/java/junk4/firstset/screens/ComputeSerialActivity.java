/*
 * onCreate calls computeSerial with a literal group, ratio and level before setting the layout.
 * computeSerial ignores all three and returns the same long every time.
 */
package junk4.firstset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ComputeSerialActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSerial( "yfvsee", 0.90156525F, -528814290 );
        setContentView(R.layout.junk4_xy3_usxathwvj89_activity_mleuolk1);
    }
    
    /**
     * groupA is never dereferenced, so a null value cannot throw here.
     */
    public static long computeSerial(String groupA, float ratioA, int lvlA) {
        return 3736813122542631919L;
    }
}
