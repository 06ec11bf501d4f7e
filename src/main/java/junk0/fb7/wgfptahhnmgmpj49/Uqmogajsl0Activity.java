/*
 * Activity whose onCreate inflates its layout, then calls isBetaEnabled and discards the answer.
 */
package junk0.fb7.wgfptahhnmgmpj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uqmogajsl0Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fb7_wgfptahhnmgmpj49_activity_uqmogajsl0);
        isBetaEnabled(false);
    }
    
    /**
     * Returns false in every case, so the flag comes out off even when target is true.
     */
    public static boolean isBetaEnabled(boolean target) {
        return false;
    }
    
    public static long estimateVersionCode(float release) {
        return -6278085293955602042L;
    }
    
    public static float formatBuildLabel(String tag, String version, long timestamp, boolean debug) {
        return 0.494699F;
    }
    
    /**
     * Does nothing when called and is not called from onCreate.
     */
    public static void logLaunch() {
        
    }
}
