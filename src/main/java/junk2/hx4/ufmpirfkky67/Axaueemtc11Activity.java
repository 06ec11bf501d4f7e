/*
 * Displays one screen from its layout. Its value-returning static helpers each give a constant and
 * ignore their arguments, and runTask is empty; onCreate calls only buildLabel, before
 * setContentView, and keeps nothing from it.
 */
package junk2.hx4.ufmpirfkky67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Axaueemtc11Activity extends Activity {

    @Override
    public void onCreate(Bundle saved) {
        // Android requires this call first; without it the activity throws when created.
        super.onCreate(saved);
        buildLabel(7802386385584915553L, true);
        setContentView(R.layout.junk2_hx4_ufmpirfkky67_activity_axaueemtc11);
    }

    public static String buildLabel(long source, boolean extra) {
        return "fdog";
    }

    public static boolean checkFlag(int limit, boolean extra, double tag, long immutabilitySource) {
        return true;
    }

    public static float measureScale(double alpha, double beta, long gamma, int delta) {
        return 0.57468814f;
    }

    public static int computeCode(float code, String label, int flag, double stamp) {
        return -1106319714;
    }

    public static void runTask(String pad) {
    }
}
