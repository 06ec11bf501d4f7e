package junk8.jt3.rrpei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xfrbdmp3Activity extends Activity {

    public static float scoreRange(int intParam, long hashCode, int intParam2, int intParam3) {
        return 0.4649858F;
    }

    public static long readCode(boolean logical, int intParam, String strParam) {
        return 4654328440461761370L;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The negative inputs need no handling because scoreRange never reads them.
        scoreRange(-986125971, -891849211127015747L, -1130615068, -1481733734);
        setContentView(R.layout.junk8_jt3_rrpei68_activity_xfrbdmp3);
    }
}
