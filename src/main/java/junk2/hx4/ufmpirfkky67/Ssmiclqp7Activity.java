/*
 * Displays one screen from its layout after calling checkFlag. Every static helper returns a fixed
 * value: both boolean checks give true, and the long and double readers give their set constants
 * whatever the arguments.
 */
package junk2.hx4.ufmpirfkky67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ssmiclqp7Activity extends Activity {

    @Override
    public void onCreate(Bundle config) {
        super.onCreate(config);
        checkFlag("rmjbhli", 0.10017747f);
        setContentView(R.layout.junk2_hx4_ufmpirfkky67_activity_ssmiclqp7);
    }

    public static long readDelay(float rush, boolean clear) {
        return 973318953709819017L;
    }

    public static double calcRatio(String plan, String act) {
        return 0.07290951703121262d;
    }

    public static boolean checkFlag(String label, float seed) {
        return true;
    }

    /**
     * True for any clock and offset, including zero or negative ones.
     */
    public static boolean checkReady(double clock, int offset) {
        return true;
    }

    public static long readStamp(boolean bias, double guard, double qualifier) {
        return -7317058700911521303L;
    }

}
