/*
 * Activity that calls computeTaxRate, ignores the value, then inflates its layout; computeTaxRate
 * returns the same float on every call.
 */
package junk0.fb7.wgfptahhnmgmpj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Paekgqln1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTaxRate();
        setContentView(R.layout.junk0_fb7_wgfptahhnmgmpj49_activity_paekgqln1);
    }
    
    public static float computeTaxRate() {
        return 0.34931225F;
    }
}
