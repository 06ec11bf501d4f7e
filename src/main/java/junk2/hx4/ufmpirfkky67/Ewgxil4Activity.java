/*
 * Displays one screen from its layout after calling runTask, whose body is empty; checkFlag always
 * yields true and calcRatio a fixed double.
 */
package junk2.hx4.ufmpirfkky67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ewgxil4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before setContentView, so it executes before any view exists.
        runTask("lbofbnk", 0.5973473209869653, "ykrlnn", 0.10958943786950293);
        setContentView(R.layout.junk2_hx4_ufmpirfkky67_activity_ewgxil4);
    }

    public static boolean checkFlag(String marker) {
        return true;
    }

    public static void runTask(String tag, double alpha, String factor, double beta) {}

    public static double calcRatio() {
        return 0.005760404259988028;
    }

}
