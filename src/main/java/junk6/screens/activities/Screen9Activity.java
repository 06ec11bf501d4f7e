/*
 * Shows one screen, inflating its layout before calling computeDeadline, which returns a fixed
 * negative long for either strict value; isReady answers true for any name and timeout, and
 * getLimit and getStatusText return constants.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Screen9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nie1_vocbcmourccrv27_activity_vwdkcaep9);
        computeDeadline(true);
    }

    public static boolean isReady(String name, double timeout) {
        return true;
    }
    public static int getLimit() {
        return -1458495020;
    }
    public static long computeDeadline(boolean strict) {
        return -3288154062037921349L;
    }
    public static String getStatusText() {
        return "bjxinp";
    }
}
