/*
 * Displays one screen from a fixed layout; onCreate first calls buildKey and throws away its
 * result. Every helper is static and either returns a constant or does nothing, so no state passes
 * between them.
 */
package junk4.qy2.rjeutjhvwgq93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ontdq6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("epqreamqq", true, false, 0.0489545314211286);
        setContentView(R.layout.junk4_qy2_rjeutjhvwgq93_activity_ontdq6);
    }
    public static void prepareData() {
    }
    public static float sampleLevel(long value) {
        return 0.6637316F;
    }
    public static float fetchOffset() {
        return 0.86908764F;
    }
    /**
     * Returns the same long whatever name, flags or threshold are given.
     */
    public static long buildKey(String name, boolean flag, boolean enabled, double threshold) {
        return 6195809753451107024L;
    }
    public static double scoreIndex(int idx) {
        return 0.4093906688411697;
    }
}
