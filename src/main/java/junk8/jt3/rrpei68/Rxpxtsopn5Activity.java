package junk8.jt3.rrpei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rxpxtsopn5Activity extends Activity {

    public static long pickInterval(boolean logical) {
        return -6933992428156826609L;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        estimateDistance("uetxror", 3006802814230899563L, 4829918001613364833L);
        setContentView(R.layout.junk8_jt3_rrpei68_activity_rxpxtsopn5);
    }

    /**
     * Being static, it can be called from onCreate before its declaration; its arguments never
     * change the returned value.
     */
    public static double estimateDistance(String strParam, long hashCode, long hashCode2) {
        return 0.8290237962633014;
    }
}
