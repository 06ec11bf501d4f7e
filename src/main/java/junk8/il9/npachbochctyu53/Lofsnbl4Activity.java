/*
 * An Android screen that asks for a state description before setting its layout. That description
 * is always the same string, and the level and index helpers neither store nor use their inputs.
 */
package junk8.il9.npachbochctyu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lofsnbl4Activity extends Activity {

    public static void applyLevel(int level) {
    }

    public static int pickIndex(float weight, double ratio) {
        return -159498941;
    }

    public static String describeState() {
        return "khekgk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState();
        setContentView(R.layout.junk8_il9_npachbochctyu53_activity_lofsnbl4);
    }
}
