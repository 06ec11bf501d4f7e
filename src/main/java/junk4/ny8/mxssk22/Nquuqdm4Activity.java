/*
 * Inflates one layout, then calls measureLevel and drops the float it returns; each static helper
 * here ignores its arguments and answers either a fixed literal or nothing.
 */
package junk4.ny8.mxssk22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nquuqdm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ny8_mxssk22_activity_nquuqdm4);

        measureLevel("rdiucfwvck", 1993639403, false);
    }

    /**
     * Returns at once with no effect, whatever value is passed.
     */
    public static void acceptSeed(long value) {
        return;
    }

    public static float measureLevel(String text, int number, boolean flag) {
        float f = 0.6935748f;
        return f;
    }

    public static long deriveOffset(int number, double amount, boolean flag) {
        long l = -4792115358963202701L;
        return l;
    }
}
