/*
 * Activity that calls matchScore with two fixed strings before inflating its layout; the remaining
 * helpers are static, keep no fields and either have empty bodies or return constants.
 */
package junk5.jenygn0.ixabwimrdu73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ppvva7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchScore("nfv", "vxvoca");
        setContentView(R.layout.junk5_jenygn0_ixabwimrdu73_activity_ppvva7);
    }


    /**
     * Gives the same score for any strings, null included, since neither argument is read.
     */
    public static float matchScore(String str1, String str2) {
        return 0.89822096F;
    }


    public static void notifyUser(int type, String str) {

    }


    public static void recordEvent(long thiz, long other, float flag, int size) {

    }


    public static void releaseLock(long expire) {

    }


    public static float scoreItem(long lo, double hi) {
        return 0.14749122F;
    }


}
