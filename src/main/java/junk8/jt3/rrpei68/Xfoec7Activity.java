package junk8.jt3.rrpei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xfoec7Activity extends Activity {

    public static long pickSeed(boolean logical, int intParam) {
        return 4212983642422102972L;
    }

    public static float parseRate(String strParam) {
        return 0.3729604F;
    }

    public static boolean isVisible(float decParam, int intParam, double decParam2, double decParam3) {
        return false;
    }

    /**
     * The double and String arguments are not read, so every call gives the same long.
     */
    public static long readOffset(double decParam, String strParam) {
        return 270112037093958133L;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk8_jt3_rrpei68_activity_xfoec7);
    }
}
