/*
 * Shows one screen. onCreate calls timeout with literal arguments, then sets its layout. Both
 * helpers return a constant regardless of input and share no state.
 */
package junk9.edkqy6.ibbxungqk2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wovsmawfv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // timeout reads none of these four arguments, so any values here give the same result.
        timeout("arwqawh", 0.83514255F, 4737009462453628783L, -1434811530);
        setContentView(R.layout.junk9_edkqy6_ibbxungqk2_activity_wovsmawfv4);
    }

    public static float volume(String text, int count, int index, double value) {
        return 0.71884185F;
    }

    public static long timeout(String text, float factor, long stamp, int count) {
        return 6436255133563207510L;
    }
}
