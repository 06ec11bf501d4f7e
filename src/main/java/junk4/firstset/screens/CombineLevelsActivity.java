/*
 * onCreate runs combineLevels on two literal doubles, discards the int, then inflates the layout.
 * The other helpers also return literals: describeMode a fixed string, isReady true, and peekStamp
 * a fixed long.
 */
package junk4.firstset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class CombineLevelsActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineLevels( 0.9326721412568404, 0.40188765094460344 );
        setContentView(R.layout.junk4_xy3_usxathwvj89_activity_lfuqcsq0);
    }
    
    public static String describeMode(boolean postLimit, boolean tagLimit) {
        return "oupgrf";
    }
    
    public static int combineLevels(double contentVal, double formFactor) {
        return -815155082;
    }
    
    /**
     * Any int, including zero or a negative value, yields true.
     */
    public static boolean isReady(int value) {
        return true;
    }

    public static long peekStamp() {
        return 4357133111354322698L;
    }
}
