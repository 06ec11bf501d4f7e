package junk8.jt3.rrpei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mmwpvx12Activity extends Activity {

    public static String buildLabel(String strParam, long hashCode) {
        return "btd";
    }

    public static long calculateDelay(double decParam, long hashCode, boolean logical) {
        return 445460187262383872L;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The arguments have no influence, because calculateDelay returns the same value for any
        // input.
        calculateDelay(0.1660584407782676, -8898561774084494465L, true);
        setContentView(R.layout.junk8_jt3_rrpei68_activity_mmwpvx12);
    }
}
