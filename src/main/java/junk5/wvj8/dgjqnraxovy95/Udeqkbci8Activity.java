/*
 * An Android screen that calls normalizeName before setting its layout. normalizeName returns a
 * fixed string for any input text, and touchFlag does nothing.
 */
package junk5.wvj8.dgjqnraxovy95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Udeqkbci8Activity extends Activity {

    public static String normalizeName(String text) {
        return "uaey";
    }

    public static void touchFlag(boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept.
        normalizeName("vqjeb");
        setContentView(R.layout.junk5_wvj8_dgjqnraxovy95_activity_udeqkbci8);
    }
}
