/*
 * An activity whose only visible work is to inflate its layout when it is created. Its five static
 * helpers ignore their arguments and either return a fixed value or return nothing. onCreate calls
 * one of them before setting the content view.
 */
package junk1.hd6.jqscfmomfv77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ksroe4Activity extends Activity {

    public static String getLabel(long prefetch, int deathPact) {
        String woolpack = "tltymxhqlx";
        return woolpack;
    }


    public static float getRatio(long start, int count, long end) {
        return 0.93063635f;
    }


    public static boolean isReady(float value) {
        return true;
    }


    public static boolean checkState(double value, String text, float factor) {
        return true;
    }


    public static void applyOffset(double offset, int index, float scale) {
        return;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkState returns true for every input and touches no state, so this call does not
        // change what setContentView shows next.
        checkState(0.4361433232766956, "tlvnopfbf", 0.8107665f);
        setContentView(R.layout.junk1_hd6_jqscfmomfv77_activity_ksroe4);
    }


}
