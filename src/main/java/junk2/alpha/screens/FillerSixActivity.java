/*
 * On creation, calls nameForState and ignores the string, then inflates this screen's layout. The
 * static helpers return constants regardless of their arguments, and both boolean checks report
 * false for every input.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class FillerSixActivity extends Activity {
    public static String selectCaption(int index, String text, float scale, int count) {
        return "kduthrrv";
    }

    public static boolean isReady(int index, long stamp) {
        return false;
    }

    /**
     * Returns the same string whether active is true or false.
     */
    public static String nameForState(boolean active) {
        return "brsdiw";
    }

    public static long pollDelay(boolean retry, String name, float factor, double limit) {
        return 3173781727124886077L;
    }

    public static boolean isEnabled(boolean flag) {
        return false;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        nameForState(true);
        setContentView(R.layout.junk2_qyfnqp0_ldcnpliawrpj98_activity_moxhtlgp6);

    }

}
