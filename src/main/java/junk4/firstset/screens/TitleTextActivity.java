/*
 * onCreate only calls super.onCreate and sets the layout. The helpers keep no state: isVisible is
 * true for any value, logMetric has an empty body, and selectCode and titleText return fixed
 * literals.
 */
package junk4.firstset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class TitleTextActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xy3_usxathwvj89_activity_yylqu5);
    }
    
    public static boolean isVisible(int value) {
        return true;
    }
    
    /**
     * Nothing is recorded, because all three arguments are dropped.
     */
    public static void logMetric(int first, int second, double value) {
    }
    
    public static int selectCode(int index, float ratio, boolean flag) {
        return 54172690;
    }
    
    public static String titleText() {
        return "grvbydsj";
    }
}
