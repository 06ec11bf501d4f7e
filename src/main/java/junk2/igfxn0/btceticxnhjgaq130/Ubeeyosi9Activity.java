/*
 * Displays one screen from its layout after calling runTask, whose body is empty. The other four
 * static helpers are not called here; each returns a fixed value, so checkFlag is always false and
 * the numeric ones never vary.
 */
package junk2.igfxn0.btceticxnhjgaq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ubeeyosi9Activity extends Activity {

    @Override
    public void onCreate(Bundle arg) {
        super.onCreate(arg);
        runTask(7589664358502071328L, false, 0.95349145f, 1234040918908017945L);
        setContentView(R.layout.junk2_igfxn0_btceticxnhjgaq130_activity_ubeeyosi9);
    }

    public static int computeCode(float merge, int splitter, int merger, int mergerDual) {
        return 1526663648;
    }

    public static void runTask(long stamp, boolean stretch, float qualityFactor, long effectiveness) {
    }

    public static long readStamp(double stretch) {
        return 7561572499367358777L;
    }

    public static int computeIndex(boolean stretch, long statsSeed) {
        return 712013259;
    }

    /**
     * Accepts a null stamp string without error, since no parameter is read.
     */
    public static boolean checkFlag(boolean stretch, float sensor, double limit, String stamp) {
        return false;
    }
}
