/*
 * Activity whose onCreate inflates its layout, then calls queueChunk with literal arguments.
 */
package junk0.fjq0.dgkvrkd58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xbjhokswu3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fjq0_dgkvrkd58_activity_xbjhokswu3);
        queueChunk(-2110095590, false, 0.6057382602509453, -65978231);
    }
    
    /**
     * Gives one constant for any size, latency or gzip flag.
     */
    public static double estimateUploadTime(double bytes, String chunk, double latency, boolean gzip) {
        return 0.1645266246990409;
    }
    
    /**
     * Empty body: nothing is queued, and a negative bitrate or maxParallel passes without any
     * check.
     */
    public static void queueChunk(int bitrate, boolean priority, double startOffset, int maxParallel) {
        
    }
}
