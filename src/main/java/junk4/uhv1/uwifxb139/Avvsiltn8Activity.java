/*
 * Displays one screen from a fixed layout, then calls buildLabel and discards the string it
 * returns. Both helpers return constants regardless of input.
 */
package junk4.uhv1.uwifxb139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Avvsiltn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uhv1_uwifxb139_activity_avvsiltn8);
        buildLabel("xwsv", 0.4378146F, -282356793086697426L, false);
    }
    /**
     * Does not read val, so a null argument would not fail.
     */
    public static String buildLabel(String val, float x, long num, boolean k) {
        return "wvqrhjyl";
    }
    public static long deriveSeed(long key) {
        return 657521780114501643L;
    }
}
