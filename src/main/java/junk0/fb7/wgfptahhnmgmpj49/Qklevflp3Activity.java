/*
 * Activity that calls applyDiscount, whose body is empty, before inflating its layout.
 */
package junk0.fb7.wgfptahhnmgmpj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qklevflp3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDiscount(0.29337751262260237, true);
        setContentView(R.layout.junk0_fb7_wgfptahhnmgmpj49_activity_qklevflp3);
    }
    
    public static void applyDiscount(double price, boolean verbose) {
        
    }
    
    /**
     * Returns one fixed long for any price and code; the code string is never read, so null is
     * accepted.
     */
    public static long computeTotal(double price, String code) {
        return 8134798074734811623L;
    }
}
