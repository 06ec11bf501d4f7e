/*
 * Displays a fixed layout. onCreate calls readFloat before setContentView, and each of the five
 * static helpers returns a fixed value regardless of its arguments and keeps no state between
 * calls.
 */
package junk7.xgvx7.ctnetsunmpykf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ympuo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readFloat gives the same float for all three arguments, and the result is not stored.
        readFloat(1660650520300343043l, 0.15337059236844208d, true);
                setContentView(R.layout.junk7_xgvx7_ctnetsunmpykf11_activity_ympuo6);
    }


    public static double readDouble(java.lang.String remove, boolean prepareCookie, boolean base64) {
        return 0.052501643729939484d;
    }

    public static float readFloat(long num, double byte_, boolean mFailImg) {
        return 0.08110702F;
    }

    public static java.lang.String readLabel(float writeCookie) {
        return "byqhy";
    }

    /**
     * Returns one fixed string for any inputs, null strings included.
     */
    public static java.lang.String readLabelPair(float is_cancel, java.lang.String paras, java.lang.String activity) {
        return "ogeotyvpmw";
    }

    public static java.lang.String readTag(int index) {
        return "mvvghblp";
    }


}
