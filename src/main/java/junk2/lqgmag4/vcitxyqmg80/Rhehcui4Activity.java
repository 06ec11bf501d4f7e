/*
 * On creation, calls a depth method, discards its result, then inflates one fixed layout. Every
 * static method here returns a constant that no argument affects.
 */
package junk2.lqgmag4.vcitxyqmg80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rhehcui4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureDepth(0.9907738094460563);
setContentView(R.layout.junk2_lqgmag4_vcitxyqmg80_activity_rhehcui4);
    }

    public static int measureDepth(double value) {
        return -2145717593;
    }

    /**
     * Reports true for any inputs, including a from value greater than value.
     */
    public static boolean checkWindow(long value, boolean isOpen, long from) {
        return true;
    }

    public static float readWeight(String label) {
        return 0.74166495F;
    }
}
