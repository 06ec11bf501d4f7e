package junk8.jt3.rrpei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sdmka1Activity extends Activity {

    /**
     * Always true.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns a fixed string for any inputs, NaN included.
     */
    public static String formatLabel(double decParam, double decParam2) {
        return "ofjn";
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        formatLabel(0.8831516057099473, 0.6409359691700687);
        setContentView(R.layout.junk8_jt3_rrpei68_activity_sdmka1);
    }
}
