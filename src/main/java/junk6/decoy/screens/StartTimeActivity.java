/*
 * onCreate calls startTime, then inflates its layout. The five static helpers each return a
 * hard-coded number and ignore their arguments, so they share no state and need no call order.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class StartTimeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime();
        setContentView(R.layout.junk6_bkb5_qgtowu47_activity_fusblbjlx0);
    }

    /**
     * The result is the same for every combination of flag, count, scale and threshold.
     */
    public static long hashInputs(boolean flag, int count, double scale, float threshold) {
        return -6242441983844194184L;
    }

    public static long offsetFor(int count) {
        return -5935094290432223568L;
    }

    public static int countItems() {
        return -820375358;
    }

    public static long startTime() {
        return 1519107482556885873L;
    }

    public static float fraction() {
        return 0.17292303F;
    }

}
