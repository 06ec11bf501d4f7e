/*
 * Calls offsetFor before inflating its layout and discards the result. Each helper here returns a
 * fixed literal and shares no state with the others.
 */
package junk4.bt6.wfggv120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ibrcwhy7Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        offsetFor(0.7734776924582171, 926076381);
        setContentView(R.layout.junk4_bt6_wfggv120_activity_ibrcwhy7);
    }

    /**
     * Returns one constant whatever ratio and limit are passed.
     */
    public static int offsetFor(double ratio, int limit) {
        return 1373168466;
    }

    public static float defaultWeight() {
        return 0.2805788F;
    }

    public static long timestampFor(double ratio) {
        return -4499179317339812539L;
    }
}
