/*
 * Displays one screen from its layout after calling measureScale with fixed arguments. The
 * value-returning static helpers give constants and read none of their parameters; runTask does
 * nothing.
 */
package junk2.hx4.ufmpirfkky67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ooavq12Activity extends Activity {

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        measureScale(false, -8296862391843065553L, 0.17311925f, 7889068707402814006L);
        setContentView(R.layout.junk2_hx4_ufmpirfkky67_activity_ooavq12);
    }

    public static int computeCode(String elephant, long shark, double whale, boolean rebirthStamp) {
        return 209485776;
    }

    public static float measureScale(boolean think, long sigma, float scale, long sinker) {
        return 0.40499824f;
    }

    /**
     * Always false, so any caller branching on it takes the false path.
     */
    public static boolean checkFlag(int a, double b) {
        return false;
    }

    public static void runTask(float rawField) {
    }

}
