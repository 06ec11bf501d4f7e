/*
 * Shows one screen from its layout resource. Every static helper either has an empty body or
 * returns a literal, so matchPattern yields the same int for any string, including null, and for
 * any numbers.
 */
package junk8.fqubhv4.xpmtnncq17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mtnfqoaw4Activity extends Activity {
    public static void trimBuffer(long z, float c) {
    }

    public static int matchPattern(String j, double k, float l, int m) {
        return -311494456;
    }

    public static boolean isInBounds(long n, float o, float p, float q) {
        return true;
    }

    public static int selectCount(boolean x) {
        return -77922810;
    }

    public static float getThreshold() {
        return 0.88794684F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPattern("nhygokvgv",  0.5161182440009773,  0.08871716F,  -1490841872);
        setContentView(R.layout.junk8_fqubhv4_xpmtnncq17_activity_mtnfqoaw4);
    }
}
