/*
 * An Android screen that inflates its layout and then stores an entry through a static method
 * whose body is empty, so nothing is kept between calls. The other three helpers return fixed
 * numbers whatever their inputs.
 */
package junk9.bokemb0.kectxotkibrhq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Apwrtmgo5Activity extends Activity {
    /**
     * Min and max are never compared, so a min above max still gives the same negative count.
     */
    public static int countMatches(float min, boolean strict, float max) {
        return -364262396;
    }

    public static double deriveRatio(int x, int y) {
        return 0.6755155276332142;
    }

    public static double estimateCost(long start,String label,long end) {
        return 0.05633314345548934;
    }

    public static void storeEntry(float value,String key) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bokemb0_kectxotkibrhq138_activity_apwrtmgo5);

        storeEntry(0.064621925f, "sfebn");
    }
}
