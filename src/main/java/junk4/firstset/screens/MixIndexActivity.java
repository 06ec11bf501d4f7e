/*
 * onCreate only calls super.onCreate and sets the layout. Neither static helper is called here,
 * and both ignore their arguments and return literal values.
 */
package junk4.firstset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class MixIndexActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xy3_usxathwvj89_activity_dgykgdjvv10);
    }
    
    /**
     * The result does not depend on seedValue, selectOffset or ignore.
     */
    public static int mixIndex(double seedValue, int selectOffset, boolean ignore) {
        return -1526965839;
    }
    
    public static double measureRatio(boolean shadow, float ratioValue, double factorValue,
    		boolean debug) {
        return 0.03795663270745164;
    }
}
