package junk8.kt6.bmmhty90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hmuwdtyi3Activity extends Activity {

    /**
     * Returns the same negative int for any decParam.
     */
    public static int countItems(float decParam) {
        return -1017915644;
    }

    /**
     * Fixed result; decParam is ignored.
     */
    public static double computeRate(double decParam) {
        return 0.4436611063980438;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk8_kt6_bmmhty90_activity_hmuwdtyi3);
        countItems(0.757348F);
    }
}
