/*
 * Activity that calls isStale with a long literal and then inflates its layout. Each helper
 * returns a fixed value, so isStale is true for every item.
 */
package junk0.muth2.kppowjwdlbu131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Suyqk9Activity extends Activity {

    public static float scoreChoice(boolean start, long limit) {
        return 0.23259455f;
    }

    public static boolean isStale(long item) {
        return true;
    }

    public static String readTitle() {
        return "gpccdhr";
    }

    /**
     * Returns one long for any arguments. NaN or infinite floats are accepted because none of them
     * is read.
     */
    public static long hashRegion(double baseline, double scale, float threshold, float tag) {
        return 6242879082638187203L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStale(4062435772992564831l);
        setContentView(R.layout.junk0_muth2_kppowjwdlbu131_activity_suyqk9);
    }

}
