/*
 * Calls computeNonce with fixed arguments and then inflates the layout. Each of the four static
 * helpers returns one constant and reads none of its parameters.
 */
package junk5.vq2.etriepensmaq81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ketggoo9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNonce(0.8290739871117188, "gkuqh");
        setContentView(R.layout.junk5_vq2_etriepensmaq81_activity_ketggoo9);
    }

    public static int computeBuffer(long x, int y, boolean p) {
        return 1122229372;
    }

    public static int computeLimit(boolean p, float l) {
        return 205539041;
    }

    public static long computeNonce(double rate, String seed) {
        return 5703727350070672888L;
    }

    /**
     * The float returned does not depend on key or on the two longs, and a null key gives the same
     * result.
     */
    public static float computeGain(long r, String key, double ration, long unused) {
        return 0.4548499F;
    }
}
