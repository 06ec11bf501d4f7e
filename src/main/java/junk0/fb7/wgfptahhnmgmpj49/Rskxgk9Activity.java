/*
 * Activity that calls pruneOlderThan with a literal age and then inflates its layout.
 */
package junk0.fb7.wgfptahhnmgmpj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rskxgk9Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pruneOlderThan(1519203707055437057L);
        setContentView(R.layout.junk0_fb7_wgfptahhnmgmpj49_activity_rskxgk9);
    }
    
    /**
     * Has an empty body, so nothing changes whatever age is passed.
     */
    public static void pruneOlderThan(long age) {
        
    }
    
    public static float measureScrollSpeed(boolean useFlick) {
        return 0.54849863F;
    }
}
