/*
 * Displays one screen from its layout, with onCreate calling measureScale before setContentView.
 * The other value-returning static helpers also give fixed values regardless of input, and runTask
 * has an empty body.
 */
package junk2.hx4.ufmpirfkky67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ghgpeb1Activity extends Activity {

    @Override
    public void onCreate(Bundle context) {
        super.onCreate(context);
        measureScale(0.05364883f);
        setContentView(R.layout.junk2_hx4_ufmpirfkky67_activity_ghgpeb1);
    }

    public static void runTask() {}

    /**
     * The width argument does not affect the result; any width gives 0.7954443f.
     */
    public static float measureScale(float width) {
        return 0.7954443f;
    }

    public static float measureLevel(long current, double target) {
        return 0.31919116f;
    }

    public static long readDelay(long level, boolean active, double jitter, double baseline) {
        return 3371832081201141384L;
    }

    public static double calcRatio(float markup, String descriptor) {
        return 0.7983309074342015;
    }

}
