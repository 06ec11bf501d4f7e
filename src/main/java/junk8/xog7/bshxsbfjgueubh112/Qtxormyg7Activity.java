/*
 * An Android screen with five static helpers, each returning a constant that does not depend on
 * its arguments. onCreate calls the item counter, whose result is not stored, then inflates the
 * layout.
 */
package junk8.xog7.bshxsbfjgueubh112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qtxormyg7Activity extends Activity {
    public static float scaleByIndex(int index) {
        return 0.48845428f;
    }

    public static boolean isReady() {
        return false;
    }

    public static double scoreInput(String text, int count, float weight, boolean flag) {
        return 0.1523919210262532;
    }

    /**
     * The key and seed are not mixed into the result, so every key, null included, maps to the
     * same long.
     */
    public static long hashKey(String key, int seed) {
        return 4711395628637324821L;
    }

    public static int countItems() {
        return 30640819;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems();

        setContentView(R.layout.junk8_xog7_bshxsbfjgueubh112_activity_qtxormyg7);
    }
}
