/*
 * Activity that only does platform setup and shows its layout; its three static helpers return
 * fixed literals and read none of their arguments, so a null hi string causes no exception.
 */
package junk5.jenygn0.ixabwimrdu73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qocote13Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jenygn0_ixabwimrdu73_activity_qocote13);
    }


    public static long hashKey(long ok, String hi, long max, float min) {
        return -8969865282149693030L;
    }


    public static float readRatio() {
        return 0.6730384F;
    }


    public static long nextSeed(int code, boolean filename, double payload) {
        return -4977957230475713930L;
    }


}
