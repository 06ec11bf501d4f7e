/*
 * An activity that sets one layout in onCreate. getMargin returns a fixed float, while isVisible
 * and isLocked return true for every input, so no combination of coordinates or flags yields
 * false.
 */
package junk1.hxoa2.njkpspabvm42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Eohkiuuj5Activity extends Activity {

    public static float getMargin(long time, float factor, String name, int count) {
        return 0.014931023f;
    }


    public static boolean isVisible(int x, int y) {
        return true;
    }


    public static boolean isLocked(int x, int y, float factor, boolean enabled) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int x = 65870669;
        int y = 1478191490;
        // The boolean result is not used here.
        isVisible(x, y);
        setContentView(R.layout.junk1_hxoa2_njkpspabvm42_activity_eohkiuuj5);
    }


}
