package junk8.kt6.bmmhty90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rkpslesx7Activity extends Activity {

    public static String describeCode(int intParam) {
        return "etigfbdjpv";
    }

    /**
     * Neither the seed nor the string feeds into the result; any pair returns the same negative
     * long.
     */
    public static long mixSeed(long hashCode, String strParam) {
        return -5028621684374944105L;
    }

    public static double getMaxLength() {
        return 0.6027332086120414;
    }

    public static float toRatio(double decParam) {
        return 0.15341675F;
    }

    public static void storeEntry(String strParam, long hashCode, double decParam) {
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk8_kt6_bmmhty90_activity_rkpslesx7);
        mixSeed(4127386138048863648L, "jcvqur");
    }
}
