package junk8.jt3.rrpei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qaerb11Activity extends Activity {

    public static double computeWeight(boolean logical, long hashCode, String strParam, long hashCode2) {
        return 0.7802753177782752;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        computeWeight(true, 4626030423600908364L, "xykgu", 2102593040290540583L);
        // setContentView is the only step here that affects what the user sees.
        setContentView(R.layout.junk8_jt3_rrpei68_activity_qaerb11);
    }
}
