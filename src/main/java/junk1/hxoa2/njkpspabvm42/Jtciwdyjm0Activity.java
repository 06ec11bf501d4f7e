/*
 * Inflates its layout in onCreate and then calls getRate, which returns a fixed double regardless
 * of its two flags. setOffsetValue returns immediately.
 */
package junk1.hxoa2.njkpspabvm42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jtciwdyjm0Activity extends Activity {

    public static double getRate(boolean enabled, boolean visible) {
        return 0.998508205053153;
    }


    public static void setOffsetValue(int start, double offset, int end) {
        return;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hxoa2_njkpspabvm42_activity_jtciwdyjm0);
        // The rate is not kept.
        getRate(false, true);
    }


}
