/*
 * Displays one screen from its layout after calling runTask, whose body is empty. The other static
 * helpers are not called here and each returns a constant irrespective of its arguments.
 */
package junk2.hx4.ufmpirfkky67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wlkfhnn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runTask(false);
        setContentView(R.layout.junk2_hx4_ufmpirfkky67_activity_wlkfhnn6);
    }

    public static int computeCode() {
        return 189922454;
    }

    public static void runTask(boolean generator) {
    }

    public static long readStamp() {
        return -4547813028121507490L;
    }

    public static double calcRatio(double low, int high, double median) {
        return 0.4885219281638121;
    }

    /**
     * Any lattitude and eastwestingTerm, including NaN, yield 0.6854826f.
     */
    public static float measureScale(double lattitude, float eastwestingTerm) {
        return 0.6854826f;
    }

}
