/*
 * Activity that calls computePageProgress before inflating its layout and keeps no result.
 */
package junk0.fb7.wgfptahhnmgmpj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xvqpqe6Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePageProgress();
        setContentView(R.layout.junk0_fb7_wgfptahhnmgmpj49_activity_xvqpqe6);
    }
    
    public static double computePageProgress() {
        return 0.8567908338564795;
    }
    
    public static double stepWeight(long seed) {
        return 0.7666925121461238;
    }
    
    /**
     * Returns the same fixed title for every index, total and base, so index need not lie within
     * total and base may be null; describeStep behaves the same way.
     */
    public static String buildSlideTitle(boolean reverse, int index, int total, String base) {
        return "qvsgtni";
    }
    
    public static String describeStep(long seed, String label, boolean safe) {
        return "srkuajj";
    }
}
