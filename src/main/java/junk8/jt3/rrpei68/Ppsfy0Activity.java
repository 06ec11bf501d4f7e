package junk8.jt3.rrpei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ppsfy0Activity extends Activity {

    public static void refreshIndex(double decParam, boolean logical, double decParam2) {
    }

    public static float measureRatio(int intParam, double decParam) {
        return 0.20104349F;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk8_jt3_rrpei68_activity_ppsfy0);
        // Running this after setContentView is harmless because measureRatio touches no views.
        measureRatio(1787552424, 0.5010678638679394);
    }
}
