/*
 * Displays one screen by inflating its layout, and onCreate does nothing else. The static helpers
 * are not called here, and each returns a fixed constant whatever its arguments.
 */
package junk2.hx4.ufmpirfkky67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dwvsrwrrk13Activity extends Activity {

    @Override
    public void onCreate(Bundle context) {
        super.onCreate(context);
        setContentView(R.layout.junk2_hx4_ufmpirfkky67_activity_dwvsrwrrk13);
    }

    public static int computeCode() {
        return -1144205122;
    }

    public static int calcLevel(int alpha, float bravo, int charlie) {
        return -1354260189;
    }

    public static int computeIndex(double value) {
        return 30386389;
    }

    public static boolean checkFlag(float limit) {
        return false;
    }

    /**
     * Returns the same negative long for any moduleId.
     */
    public static long readStamp(long moduleId) {
        return -7997933095065147475L;
    }

}
