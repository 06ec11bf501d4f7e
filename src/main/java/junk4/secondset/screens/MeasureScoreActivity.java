/*
 * onCreate only sets the layout. measureScore is not called here, and it returns the same double
 * on every call.
 */
package junk4.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class MeasureScoreActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ydgv9_thnemnwj24_activity_nqtih2);
    }
    
    public static double measureScore() {
        return 0.22474622369454433;
    }
}
