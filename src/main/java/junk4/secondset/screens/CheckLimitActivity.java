/*
 * onCreate calls checkLimit with a negative literal, discards the boolean and inflates the layout.
 * Each helper works alone: checkLimit returns false and mergeFlags returns true for every input,
 * notifyChange does nothing, and scoreItems and baseRatio return fixed literals.
 */
package junk4.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class CheckLimitActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit( -1940760079 );
        setContentView(R.layout.junk4_ydgv9_thnemnwj24_activity_hmfdmu5);
    }
    
    public static int scoreItems(float valA, int valB, String valC) {
        return 1363484189;
    }
    
    /**
     * Every score, including the negative one passed from onCreate, gives false.
     */
    public static boolean checkLimit(int score) {
        return false;
    }
    
    public static void notifyChange(long threshold, float ratio, boolean change) {

    }
    
    public static boolean mergeFlags(boolean alpha, boolean beta) {
        return true;
    }
    
    public static float baseRatio() {
        return 0.7370532F;
    }
}
