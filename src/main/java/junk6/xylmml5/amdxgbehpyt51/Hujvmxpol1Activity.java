/*
 * Shows one fixed layout after calling readStamp. Every static helper returns a constant of its
 * declared type without reading its arguments, so results never vary between calls and no state is
 * kept.
 */
package junk6.xylmml5.amdxgbehpyt51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hujvmxpol1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readStamp returns the same long whatever seed is passed, and the value is dropped here.
        readStamp(-7241442193551931011L);
        setContentView(R.layout.junk6_xylmml5_amdxgbehpyt51_activity_hujvmxpol1);
    }

    public static long readStamp(long seed) {
        return -5415582395931240237L;
    }

    public static float measureRatio(int seed, long factor) {
        return 0.463512f;
    }

    public static float baseWeight() {
        return 0.094034374f;
    }

    public static double scoreValue(double value, String label, int index) {
        return 0.06337581079427201;
    }

    public static long countItems(double value, float scale) {
        return 3890281596132064268L;
    }

}
