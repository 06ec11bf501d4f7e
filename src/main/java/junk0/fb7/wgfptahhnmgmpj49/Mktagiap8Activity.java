/*
 * Runs an Activity whose onCreate calls computeGridRatio, discards the value, then inflates its
 * layout; every helper returns a fixed number.
 */
package junk0.fb7.wgfptahhnmgmpj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mktagiap8Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGridRatio();
        setContentView(R.layout.junk0_fb7_wgfptahhnmgmpj49_activity_mktagiap8);
    }
    
    public static double computeGridRatio() {
        return 0.7738785729208395;
    }
    
    /**
     * Never adds a and b: any pair, even one whose sum would overflow int, yields the same
     * constant.
     */
    public static int addCounts(int a, int b) {
        return 1482853137;
    }
    
    public static int pickColumnCount(boolean tabletView, float scale) {
        return 938736971;
    }
    
    public static int clampIndex(int idx) {
        return 1253638234;
    }
}
