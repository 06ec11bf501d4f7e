/*
 * onCreate passes a literal level to applyLevel, whose body is empty, and then sets the layout.
 * sampleLevel returns one fixed float for whatever size it is given.
 */
package junk4.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ApplyLevelActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLevel( 0.6752902321171741 );
        setContentView(R.layout.junk4_ydgv9_thnemnwj24_activity_tlrbxktme6);
    }
    
    public static float sampleLevel(double initSize) {
        return 0.1592983F;
    }
    
    /**
     * With an empty body, any level, including NaN or a negative number, leaves no trace.
     */
    public static void applyLevel(double level) {
    }
}
