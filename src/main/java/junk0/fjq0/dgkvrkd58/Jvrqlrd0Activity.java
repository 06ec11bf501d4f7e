/*
 * Activity that calls formatEntry with literal arguments, drops the string it returns, then
 * inflates its layout.
 */
package junk0.fjq0.dgkvrkd58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jvrqlrd0Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatEntry(142117998006743148L, 1568329766, 0.6904294F, -363811530388390753L);
        setContentView(R.layout.junk0_fjq0_dgkvrkd58_activity_jvrqlrd0);
    }
    
    /**
     * Returns a fixed string whatever address, seq, amount and crc are; the crc is never checked.
     */
    public static String formatEntry(long address, int seq, float amount, long crc) {
        return "tjg";
    }
    
    /**
     * Gives the same long on every call, as no stored state is read.
     */
    public static long lastSyncTime() {
        return -5959644941806887153L;
    }
    
    public static double scoreRecency(boolean recent, boolean custody) {
        return 0.25493227677891395;
    }
    
    public static double computeRetention() {
        return 0.8636260017605751;
    }
}
