/*
 * Displays one screen from its layout after calling computeCode, whose result is not kept. Each
 * static helper returns a constant independent of its arguments.
 */
package junk2.hx4.ufmpirfkky67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ghvueoo10Activity extends Activity {

    @Override
    public void onCreate(Bundle context) {
        super.onCreate(context);
        computeCode(true, 0.5911783979195269, 552348753);
        setContentView(R.layout.junk2_hx4_ufmpirfkky67_activity_ghvueoo10);
    }

    /**
     * Returns true for both values of query.
     */
    public static boolean checkFlag(boolean query) {
        return true;
    }

    public static int computeCode(boolean alpha, double beta, int gamma) {
        return -1648535184;
    }

    public static String buildLabel(double factor, long label) {
        return "xuktdyu";
    }
}
