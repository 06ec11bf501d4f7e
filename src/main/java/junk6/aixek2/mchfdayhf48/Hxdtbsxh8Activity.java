/*
 * An Android screen that calls matchPair on two fixed strings before setting its layout. matchPair
 * returns false for any input, pairValid returns true, and pairWeight and pairLabel return
 * constants, so no helper compares its arguments.
 */
package junk6.aixek2.mchfdayhf48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hxdtbsxh8Activity extends Activity {

    public static double pairWeight(long value, int count, String text) {
        return 0.6852984910805818;
    }

    public static boolean matchPair(long value, String first, float factor, String second) {
        return false;
    }

    public static String pairLabel(int count, double amount, boolean flag) {
        return "vvx";
    }

    public static boolean pairValid(double amount) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result does not affect the setContentView call that follows.
        matchPair(6390548211462727346L, "fbyyevj", 0.93865305F, "pnofsmtoq");
        setContentView(R.layout.junk6_aixek2_mchfdayhf48_activity_hxdtbsxh8);
    }
}
