/*
 * Displays one fixed layout on creation after calling applyOption, whose body is empty, so that
 * call changes no state; the other static helpers return constants whatever arguments they get.
 */
package junk5.rwgdyp1.napikasrahjvm59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xdqse0Activity extends Activity {

    public static boolean checkLimit(int amount) {
        return true;
    }
    public static void applyOption(boolean start, String seed) {
    }
    public static String formatSummary(boolean uid, long count, long omega, long tag) {
        return "idskcj";
    }
    /**
     * Returns a negative constant; neither argument affects it.
     */
    public static long computeOffset(boolean threshold, int chi) {
        return -9161935834752456202L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOption(false, "safwcd");
        setContentView(R.layout.junk5_rwgdyp1_napikasrahjvm59_activity_xdqse0);
    }
}
