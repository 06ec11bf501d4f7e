package junk8.jt3.rrpei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lqwjfg4Activity extends Activity {

    /**
     * Returns the same int on every call, since the method reads no state.
     */
    public static int getRetryCount() {
        return 971106155;
    }

    public static double measureWidth(int intParam, boolean logical, double decParam, double decParam2) {
        return 0.9754044449921744;
    }

    public static void logProgress(double decParam, float decParam2, double decParam3, int intParam) {
    }

    public static boolean hasToken(float decParam, String strParam) {
        return true;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getRetryCount();
        setContentView(R.layout.junk8_jt3_rrpei68_activity_lqwjfg4);
    }
}
