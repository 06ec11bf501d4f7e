/*
 * Shows one screen after calling countItems, which returns the same negative int whether hidden
 * items are included or not; applyOffset does nothing and measureWeight returns a constant, so no
 * member keeps state.
 */
package junk6.pages.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Page6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems(true);
        setContentView(R.layout.junk6_kqvhg1_aileapxiy110_activity_otadipqkc6);
    }

    public static void applyOffset(long position, float offset) {
    }
    public static float measureWeight(float size, long count, boolean scaled, double factor) {
        return 0.5000089F;
    }
    public static int countItems(boolean includeHidden) {
        return -1150319066;
    }
}
