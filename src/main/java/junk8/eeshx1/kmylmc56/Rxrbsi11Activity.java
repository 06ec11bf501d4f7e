/*
 * Shows one screen from its layout resource. The five static helpers read no arguments and share
 * no state, so the updateBuffer call in onCreate leaves nothing behind for the layout step.
 */
package junk8.eeshx1.kmylmc56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rxrbsi11Activity extends Activity {
    /**
     * Returns one long literal whatever a, b and j are; a null a is accepted because it is never
     * read.
     */
    public static long sumRecords(String a, boolean b, long j) {
        return -1411236967247696757L;
    }

    public static double weighSamples(boolean b, double x, double y, double z) {
        return 0.9522941434257646;
    }

    public static void notifyUser(boolean x, boolean y, String z) {
    }

    public static void updateBuffer(long x, int y) {
    }

    public static double getRatio() {
        return 0.27160768102389143;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBuffer(4537980828092854850L,  1036938513);
        setContentView(R.layout.junk8_eeshx1_kmylmc56_activity_rxrbsi11);
    }
}
