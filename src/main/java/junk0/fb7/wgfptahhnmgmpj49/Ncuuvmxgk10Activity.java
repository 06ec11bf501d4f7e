/*
 * Activity whose onCreate inflates its layout first and only then calls scoreMatch, whose result
 * is dropped.
 */
package junk0.fb7.wgfptahhnmgmpj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ncuuvmxgk10Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fb7_wgfptahhnmgmpj49_activity_ncuuvmxgk10);
        scoreMatch("lxwlrgh", 0.9472204F);
    }
    
    public static float scoreMatch(String keyword, float threshold) {
        return 0.1794383F;
    }
    
    /**
     * Reports true for every input, including a null raw string or a minLen above maxLen.
     */
    public static boolean isQueryValid(float minLen, float maxLen, String raw) {
        return true;
    }
}
