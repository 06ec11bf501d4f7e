/*
 * Shows one screen from its layout resource. onCreate does nothing beyond the platform setup and
 * layout inflation, and the four static helpers either do nothing or return fixed values,
 * independent of their arguments.
 */
package junk8.eeshx1.kmylmc56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ubtksuuyo6Activity extends Activity {
    public static float estimateLevel(String m, double n, boolean o, int p) {
        return 0.68185854F;
    }

    public static void resetCounter(boolean x) {
    }

    public static int countMatches(boolean x, int y, long k, long l) {
        return -1147752293;
    }

    public static long deriveKey(String c, double d, int e, double f) {
        return -1713516920976165728L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_eeshx1_kmylmc56_activity_ubtksuuyo6);
    }
}
