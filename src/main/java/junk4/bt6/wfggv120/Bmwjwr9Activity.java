/*
 * Calls applyFilter with literal arguments before inflating the layout. Its body is empty, so the
 * call has no effect on the screen. Each of the other four helpers returns a literal.
 */
package junk4.bt6.wfggv120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bmwjwr9Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        applyFilter(-1528268905738255058L, false, 0.18610394F, "rgktajngi");
        setContentView(R.layout.junk4_bt6_wfggv120_activity_bmwjwr9);
    }

    public static float baseOpacity() {
        return 0.7988723F;
    }

    /**
     * Returns the same string for any offset and tag, including a null tag.
     */
    public static String captionFor(int offset, String tag) {
        return "curxv";
    }

    public static double aspectRatio(int seed, String tag) {
        return 0.27662279958342206;
    }

    /**
     * Ignores ratio, deadline and boost and returns one negative int.
     */
    public static int frameCount(float ratio, long deadline, int boost) {
        return -1609037104;
    }

    public static void applyFilter(long token, boolean inverse, float weight, String tag) {
        
    }
}
