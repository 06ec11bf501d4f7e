/*
 * Sets up one screen after calling buildTag with a literal label and seed, ignoring what it
 * returns. The static helpers keep no state, and each returns a fixed literal, so results never
 * vary with the arguments.
 */
package junk4.firstset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BuildTagActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag( "aja", -8919128002859994903L );
        setContentView(R.layout.junk4_xy3_usxathwvj89_activity_gbesyjapf9);
    }
    
    /**
     * Neither label nor seed is read, so a null label is accepted without error.
     */
    public static long buildTag(String label, long seed) {
        return 215108189509237294L;
    }

    public static double scaleFactor(float baseFactor) {
        return 0.7889705180357978;
    }

    public static long pickCount(boolean gapLimit, boolean lineLimit) {
        return -8073979993763441434L;
    }

    public static double sampleWeight(float waterRatio, String label, long seed) {
        return 0.9781045383921123;
    }
}
