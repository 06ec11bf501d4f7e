/*
 * Builds one screen. onCreate passes a local double to applyOffset, whose body is empty, and then
 * sets the content view. checkRate and deriveTitle return the same literal for any input.
 */
package junk4.firstset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ApplyOffsetActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double mileSpeed = 0.8514695476639725;
        applyOffset( mileSpeed, true );
        setContentView(R.layout.junk4_xy3_usxathwvj89_activity_jjswyhmh7);
    }
    
    public static float checkRate(String label, boolean shadow) {
        return 0.13178122F;
    }
    
    /**
     * The body is empty, so both arguments are ignored and the call in onCreate changes nothing.
     */
    public static void applyOffset(double skipDist, boolean shadow) {
    }

    public static String deriveTitle(long delay, String label, boolean minVal, boolean flag) {
        return "ggstokbr";
    }
}
