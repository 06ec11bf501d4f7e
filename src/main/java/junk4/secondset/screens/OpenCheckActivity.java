/*
 * onCreate calls isOpen, discards its result and inflates the layout. isOpen always returns true,
 * isLocked always false, and countSlots always the same int, with no shared state behind them.
 */
package junk4.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class OpenCheckActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen();
        setContentView(R.layout.junk4_ydgv9_thnemnwj24_activity_fjqrube4);
    }
    
    public static int countSlots() {
        return 1526208726;
    }
    
    public static boolean isLocked() {
    	return false;
    }

    public static boolean isOpen() {
    	return true;
    }
}
