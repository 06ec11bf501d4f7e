/*
 * onCreate calls loadLabel, which returns a fixed string that is discarded, and then inflates the
 * screen layout.
 */
package junk4.firstset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class LoadLabelActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLabel();
        setContentView(R.layout.junk4_xy3_usxathwvj89_activity_hfwms8);
    }
    
    /**
     * Takes no input and returns the same literal on every call.
     */
    public static String loadLabel() {
        return "wcagpm";
    }
}
