/*
 * onCreate sets the layout and then calls refreshView, whose body is empty, so the view is not
 * changed after inflation. updateLevel is also empty, and describeState returns a fixed string.
 */
package junk4.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class RefreshViewActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ydgv9_thnemnwj24_activity_svstm1);
        refreshView( 0.33855407325271625, true );
    }
    
    /**
     * The state and both flags are ignored, so every combination yields the same literal.
     */
    public static String describeState(float state, boolean first, boolean second) {
        return "gdku";
    }
    
    public static void updateLevel(double level) {
    }
    
    public static void refreshView(double level, boolean flag) {
    }
}
