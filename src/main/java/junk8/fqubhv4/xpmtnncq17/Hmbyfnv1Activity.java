/*
 * Shows one screen from its layout resource. The five static helpers either do nothing or return a
 * literal, so sampleDelta, called before setContentView, yields the same float whatever is passed.
 */
package junk8.fqubhv4.xpmtnncq17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hmbyfnv1Activity extends Activity {
    public static void logMetric(double x) {
    }

    public static long stretchWindow(long k, int l) {
        return -7665955898557063645L;
    }

    public static float sampleDelta(int x, long y, boolean z) {
        return 0.29744816F;
    }

    public static long packValue(int x) {
        return -4860418916692326477L;
    }

    public static int getChecksum() {
        return -2100493230;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleDelta(-940498033,  1725489680012293077L,  true);
        setContentView(R.layout.junk8_fqubhv4_xpmtnncq17_activity_hmbyfnv1);
    }
}
