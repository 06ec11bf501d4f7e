/*
 * Sets up an Activity screen: onCreate runs the framework setup, inflates this screen's layout,
 * then calls a helper and drops its result. Each static helper returns one fixed value, or does
 * nothing, whatever arguments it gets.
 */
package junk0.fb7.wgfptahhnmgmpj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Enwltmki2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fb7_wgfptahhnmgmpj49_activity_enwltmki2);
        scaleFactor(true);
    }
    
    public static double scaleFactor(boolean highDpi) {
        return 0.9436950503730916;
    }
    
    public static String buildLabel(boolean enabled, long nonce, double ratio, float temperature) {
        return "ssylwe";
    }
    
    public static int computeSpacing(long nonce) {
        return -67094564;
    }
    
    public static void applyPreferences(int flags, int depth) {
        
    }
}
