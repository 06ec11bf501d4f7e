/*
 * onCreate converts a literal ratio with convertRatio, drops the double and inflates the layout.
 * Each helper returns a constant that is independent of its arguments.
 */
package junk4.firstset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ConvertRatioActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertRatio( 0.56778425F );
        setContentView(R.layout.junk4_xy3_usxathwvj89_activity_uhibmqcq2);
    }
    
    public static double convertRatio(float ratio) {
        return 0.3366220188642989;
    }

    /**
     * Returns false for every value and stamp, so a caller branching on it always takes the false
     * path.
     */
    public static boolean isRemote(double value, long stamp) {
        return false;
    }

    /**
     * Also false for every combination of index, stamp and flag.
     */
    public static boolean checkFlag(int index, long stamp, boolean flag) {
        return false;
    }
}
