/*
 * Inflates one layout, then calls getNote with four locals. getMarker, getNote and getAmount each
 * return a value fixed in code, so the locals do not influence anything.
 */
package junk1.js5.qmfexondp10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Emaviof0Activity extends Activity {

    public static long getMarker() {
        return -5928217770428054100L;
    }


    public static String getNote(int count, boolean enabled, boolean visible, float factor) {
        return "ejy";
    }


    public static float getAmount(long time, double value, int count) {
        return 0.5910834f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_js5_qmfexondp10_activity_emaviof0);
        int count = 875332296;
        boolean enabled = true;
        boolean visible = true;
        float factor = 0.32860124f;
        // The string is not used afterwards, so removing this call leaves the screen the same.
        getNote(count, enabled, visible, factor);
    }


}
