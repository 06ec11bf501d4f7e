/*
 * Calls lastStamp in onCreate, then sets the layout. Every static method returns a fixed literal,
 * so none reads state or depends on the order of calls.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastStamp();
        setContentView(R.layout.junk6_bkb5_qgtowu47_activity_haevi4);
    }

    /**
     * Returns 365014019 whatever stamp and threshold are passed.
     */
    public static int pickIndex(long stamp, float threshold) {
        return 365014019;
    }

    public static int rowCount() {
        return -1168158095;
    }

    public static float scoreValue(float value, String label, double scale, boolean flag) {
        return 0.06792194F;
    }

    public static long lastStamp() {
        return 3358342505978207929L;
    }

}
