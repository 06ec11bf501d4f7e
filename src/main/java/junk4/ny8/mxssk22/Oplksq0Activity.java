/*
 * Inflates one layout, then calls mixTokens and throws away its long result. Each static helper
 * returns a fixed literal regardless of its parameters.
 */
package junk4.ny8.mxssk22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Oplksq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ny8_mxssk22_activity_oplksq0);

        mixTokens(0.5226372f, -6931649515793302966L, -7719423826398764354L, "lloiowubsg");
    }

    public static double parseScale(String text) {
        double v = 0.579547551344969;
        return v;
    }

    public static long mixTokens(float factor, long firstValue, long secondValue, String text) {
        long l = 8170482657792595642L;
        return l;
    }

    /**
     * The returned int does not depend on text, so a null or empty string yields the same value.
     */
    public static int hashLabel(String text) {
        int n = -365013528;
        return n;
    }
}
