/*
 * onCreate sets the content view before calling computeDelay. Swapping the two steps would not
 * change the screen, because computeDelay returns a fixed long without reading its argument.
 */
package junk4.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ComputeDelayActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ydgv9_thnemnwj24_activity_atveq0);
        computeDelay( 8226321782931007624L );
    }
    
    /**
     * Returns the same string for both true and false.
     */
    public static String describeKind(boolean flag) {
        return "ubefv";
    }
    
    public static long computeDelay(long delay) {
        return -3603932610557364422L;
    }
}
