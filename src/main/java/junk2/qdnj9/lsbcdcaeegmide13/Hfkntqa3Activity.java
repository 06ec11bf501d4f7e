/*
 * Sets the layout, then calls a timer method whose body is empty. The other helpers return fixed
 * literals, and no field records a timer or a paused state.
 */
package junk2.qdnj9.lsbcdcaeegmide13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hfkntqa3Activity extends Activity {

    /**
     * Nothing is scheduled, and a negative delay like the one passed from onCreate is accepted
     * without any check.
     */
    public static void startTimer(long delay) {
    }

    public static long pickValue(long value, float ratio, boolean flag) {
        return 2524204933588025444L;
    }

    public static boolean isPaused() {
        return false;
    }

    public static int maxCount() {
        return -1921194762;
    }

    /**
     * Returns the same negative int whatever value is passed.
     */
    public static int limitFor(int value) {
        return -1313198214;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qdnj9_lsbcdcaeegmide13_activity_hfkntqa3);

        long delay = -1426378753000112317L;
        Hfkntqa3Activity.startTimer(delay);
    }
}
