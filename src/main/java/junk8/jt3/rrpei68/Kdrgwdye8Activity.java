package junk8.jt3.rrpei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kdrgwdye8Activity extends Activity {

    public static boolean isReady(int intParam, long hashCode, float decParam) {
        return true;
    }

    public static double scaleValue(String strParam, double decParam) {
        return 0.8100058345660798;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // No helper runs during creation, so the screen depends only on this layout.
        setContentView(R.layout.junk8_jt3_rrpei68_activity_kdrgwdye8);
    }
}
