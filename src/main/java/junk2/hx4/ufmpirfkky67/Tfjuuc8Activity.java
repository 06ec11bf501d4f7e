/*
 * Displays one screen by inflating its layout and calls none of its static helpers. Those helpers
 * return constants regardless of input, and runTask has an empty body.
 */
package junk2.hx4.ufmpirfkky67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tfjuuc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hx4_ufmpirfkky67_activity_tfjuuc8);
    }

    public static double calcRatio() {
        return 0.4397698130304901D;
    }

    public static void runTask(String summit, float peak) {
    }

    public static float measureScale(boolean signal) {
        return 0.23157841f;
    }

    /**
     * Returns true even for a null alpha.
     */
    public static boolean checkFlag(String alpha, int beta) {
        return true;
    }
}
