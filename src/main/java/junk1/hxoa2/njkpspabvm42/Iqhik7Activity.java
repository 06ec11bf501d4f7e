/*
 * Shows a single layout when created. getHash, getKey and getWidth return constants that do not
 * depend on their inputs, and isRunning always returns true.
 */
package junk1.hxoa2.njkpspabvm42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iqhik7Activity extends Activity {

    public static long getHash(String first, String second, int count, long seed) {
        return 8109153785051231733L;
    }


    public static String getKey() {
        return "avndhbhn";
    }


    public static float getWidth(long time, String name) {
        return 0.3877173f;
    }


    public static boolean isRunning(float first, float second, long time) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hxoa2_njkpspabvm42_activity_iqhik7);
        float first = 0.47652584f;
        float second = 0.919438f;
        long time = 5023828776342300149L;
        // This is called after setContentView with local values. Since isRunning reads and writes
        // no state, running it after inflation has no effect on the screen.
        isRunning(first, second, time);
    }


}
