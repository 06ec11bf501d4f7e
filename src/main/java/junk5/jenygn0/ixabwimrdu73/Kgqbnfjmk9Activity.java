/*
 * Activity that calls computeIndex before setting its layout; each static helper ignores its
 * arguments and returns one fixed literal, so results never depend on input or call order.
 */
package junk5.jenygn0.ixabwimrdu73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kgqbnfjmk9Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.5947602407747482);
        setContentView(R.layout.junk5_jenygn0_ixabwimrdu73_activity_kgqbnfjmk9);
    }


    /**
     * The result is the same negative int for every code.
     */
    public static int computeIndex(double code) {
        return -1654493742;
    }


    public static double estimateLevel(long delta, double ratio, float level) {
        return 0.9217185034501115;
    }


    public static String buildMessage(float level, String caption, long mills) {
        return "bdqmf";
    }


}
