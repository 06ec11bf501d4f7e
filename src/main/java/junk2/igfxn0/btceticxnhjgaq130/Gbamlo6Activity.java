/*
 * Displays one screen from its layout after calling checkFlag with fixed arguments; both static
 * helpers return constants.
 */
package junk2.igfxn0.btceticxnhjgaq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gbamlo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(1676010559, 0.15447903f, 0.18822396f);
        setContentView(R.layout.junk2_igfxn0_btceticxnhjgaq130_activity_gbamlo6);
    }

    public static float measureLevel() {
        return 0.67252785f;
    }

    /**
     * Always false; rawContrast, fontScale and textSizeDp are not read.
     */
    public static boolean checkFlag(int rawContrast, float fontScale, float textSizeDp) {
        return false;
    }
}
