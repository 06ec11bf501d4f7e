/*
 * Builds an Activity screen: onCreate calls weighScore with literal arguments before inflating the
 * layout, and the returned float is not kept.
 */
package junk0.fb7.wgfptahhnmgmpj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lxifm7Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighScore(8604020833544833207L, 0.45194168735335105, 0.43953872F, true);
        setContentView(R.layout.junk0_fb7_wgfptahhnmgmpj49_activity_lxifm7);
    }
    
    /**
     * Gives a fixed long whatever start, end and version are, so no range checks or overflow can
     * happen here; measureSpan, weighScore and blendRatio likewise return constants.
     */
    public static long mergeRanges(long start, long end, int version) {
        return 7334852457068982840L;
    }
    
    public static long measureSpan(int streamId, float duration, float priority) {
        return 5366826112207044469L;
    }
    
    public static float weighScore(long baseline, double target, float sourceW, boolean verbose) {
        return 0.9856349F;
    }
    
    public static double blendRatio(boolean stabilized, boolean mirrored, float boost) {
        return 0.3555221058803101;
    }
}
