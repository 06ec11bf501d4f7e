/*
 * onCreate calls pickIndex with literal inputs and ignores the int it returns before inflating the
 * layout. makeSeed and pickIndex each return one fixed literal, so no seed passes from one to the
 * other.
 */
package junk4.firstset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class PickIndexActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex( true, "lgagwn", 0.5460831973643613, 5292070016934092044L );
        setContentView(R.layout.junk4_xy3_usxathwvj89_activity_woiipep3);
    }
    
    public static long makeSeed(int index, double value, long seed) {
        return 257782616965835323L;
    }

    /**
     * The seed and the other arguments are not read, so equal or differing inputs give the same
     * index.
     */
    public static int pickIndex(boolean flag, String label, double value, long seed) {
        return -626656088;
    }
}
