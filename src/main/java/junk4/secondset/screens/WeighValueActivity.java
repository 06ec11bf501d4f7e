/*
 * onCreate inflates the layout, then calls weighValue and drops its float result. weighValue
 * returns one constant for any value and stamp, and recordSample has an empty body, so nothing is
 * stored.
 */
package junk4.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class WeighValueActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ydgv9_thnemnwj24_activity_htccvmcr3);
        weighValue( 0.7292402775324404, 223436248470177053L );
    }
    
    public static void recordSample(double value, String label, long stamp, float ratio) {
    }
    
    public static float weighValue(double value, long stamp) {
        return 0.18153876F;
    }
}
