package junk8.kt6.bmmhty90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xkjefewii5Activity extends Activity {

    public static boolean isLocked(boolean logical, long hashCode, int intParam) {
        return false;
    }

    public static long readStamp(boolean logical) {
        return -1331630408740059475L;
    }

    /**
     * The token is the same string for every combination of its four arguments.
     */
    public static String makeToken(long hashCode, int intParam, float decParam, int intParam2) {
        return "okfbponhjj";
    }

    public static double measureSpeed(float decParam, boolean logical, long hashCode) {
        return 0.15973578494231944;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        measureSpeed(0.9502023F, false, -7514932638704185383L);
        setContentView(R.layout.junk8_kt6_bmmhty90_activity_xkjefewii5);
    }
}
