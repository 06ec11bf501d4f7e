/*
 * Shows one screen from its layout resource. onCreate calls combineStamps, which returns a fixed
 * long for any inputs, and the other helpers either do nothing or return a literal.
 */
package junk8.fqubhv4.xpmtnncq17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uraukgk7Activity extends Activity {
    public static void warmCache() {
    }

    public static void updateWindow(long x, long y, double z) {
    }

    public static double getOffset(int x) {
        return 0.8942740975263207;
    }

    public static long combineStamps(float x, int k, float l, long m) {
        return -7602158602804844746L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineStamps(0.22705734F,  40541270,  0.7674379F,  -886417618044216271L);
        setContentView(R.layout.junk8_fqubhv4_xpmtnncq17_activity_uraukgk7);
    }
}
