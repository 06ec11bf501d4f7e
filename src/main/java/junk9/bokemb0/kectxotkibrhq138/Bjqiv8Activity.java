/*
 * An Android screen that evaluates a score through a static helper before inflating its layout.
 * All three helpers ignore their arguments and return constants, so the score never depends on the
 * flag, string, float or int.
 */
package junk9.bokemb0.kectxotkibrhq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bjqiv8Activity extends Activity {
    public static double evaluateScore(boolean delta1,String delta2,float delta3,int delta4) {
        return 0.5414436733215897;
    }

    public static String makeKey(long value) {
        return "lhudaypeeb";
    }

    /**
     * Any float, NaN and infinity included, yields the same int.
     */
    public static int toIndex(float value) {
        return 1355891563;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        evaluateScore(false, "hxqjuvcw", 0.33305204f, 1076758312);

        setContentView(R.layout.junk9_bokemb0_kectxotkibrhq138_activity_bjqiv8);
    }
}
