/*
 * Shows one screen. onCreate calls reset with literal values, then inflates its layout. reset has
 * an empty body, and the other helpers return fixed literals whatever they are passed, so nothing
 * here holds or changes state.
 */
package junk9.edkqy6.ibbxungqk2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xaarsipi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // reset has an empty body, so this call has no effect before setContentView.
        reset(264554800, 0.2622273207135546, 2092362779454561078L);
        setContentView(R.layout.junk9_edkqy6_ibbxungqk2_activity_xaarsipi5);
    }

    /**
     * Takes three values and does nothing with them; callers get no result and see no side effect.
     */
    public static void reset(int count, double value, long stamp) {
    }

    public static long offset(float factor, boolean enabled, double value) {
        return 6213286940922297731L;
    }

    public static boolean isValid(long stamp, long other, String text, long limit) {
        return true;
    }

    public static double speed(int count, long stamp, int index, String text) {
        return 0.709864457283016;
    }

    public static float gain(float factor, long stamp, boolean enabled, boolean visible) {
        return 0.5011876F;
    }
}
