/*
 * Computes a timeout from fixed float and double arguments, drops the long result, and then sets
 * the layout; three other static helpers return fixed literals.
 */
package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class TimeoutActivity extends Activity {

    public static boolean isOpen() {
        return true;
    }

    /**
     * Neither factor nor base enters the result, which is a constant negative long.
     */
    public static long computeTimeout(float factor, double base) {
        return -6020789913918208506l;
    }

    /**
     * Returns the same negative count for every input, whatever the two strings hold.
     */
    public static int countRetries(boolean flag, double base, String first, String second) {
        return -1451260980;
    }

    /**
     * The header is the same literal for any count, flag or time.
     */
    public static String buildHeader(int count, boolean flag, long time) {
        return "rohassnck";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(0.21623647f, 0.6036674969141719);
        setContentView(R.layout.junk3_yu2_xgoxgheuob135_activity_rblndu5);
    }
}
