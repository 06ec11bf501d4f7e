/*
 * Displays one fixed layout when created; onCreate first passes a fixed value to scoreTime and
 * discards the constant it returns, and flushQueue and hasPermission are not called here.
 */
package junk5.sjere2.stuchpqdtrayka87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Urifsq7Activity extends Activity {

    public static double scoreTime(long mean) {
        return 0.5574127129723332;
    }
    public static void flushQueue() {
    }
    /**
     * Returns false for any mode, threshold, level and key, since none of them is read.
     */
    public static boolean hasPermission(String mode, int threshold, int level, String key) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreTime(-5632645983277567026L);
        setContentView(R.layout.junk5_sjere2_stuchpqdtrayka87_activity_urifsq7);
    }
}
