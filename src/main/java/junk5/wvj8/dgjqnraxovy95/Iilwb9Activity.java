/*
 * An Android screen whose onCreate calls countItems before setting its layout. Both static helpers
 * return constants and ignore any input.
 */
package junk5.wvj8.dgjqnraxovy95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iilwb9Activity extends Activity {

    public static float boostLevel(boolean flag) {
        return 0.45530063F;
    }

    public static int countItems() {
        return -850186168;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is not read.
        countItems();
        setContentView(R.layout.junk5_wvj8_dgjqnraxovy95_activity_iilwb9);
    }
}
