/*
 * Shows one screen from its layout resource. The four static helpers ignore their arguments, so
 * indexFor, called in onCreate before the layout is set, returns the same int for any key, string
 * or flags.
 */
package junk8.fqubhv4.xpmtnncq17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rqrhkatvx5Activity extends Activity {
    public static double normalizeValue(double x) {
        return 0.07974475196719133;
    }

    public static void logSample(float x, String y, boolean z, int k) {
    }

    public static int indexFor(long l, String m, boolean n, boolean o) {
        return 1415255511;
    }

    public static int readCounter(boolean j, float k, String l, int n) {
        return 1432797338;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexFor(-961144585716896370L,  "uotdjfgxu",  false,  false);
        setContentView(R.layout.junk8_fqubhv4_xpmtnncq17_activity_rqrhkatvx5);
    }
}
