/*
 * Displays one screen from a fixed layout after calling adjustOffset, whose empty body leaves
 * nothing changed; readTitle returns a fixed string.
 */
package junk4.uhv1.uwifxb139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Daxgyev3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustOffset(0.8223611F, 301656207);
        setContentView(R.layout.junk4_uhv1_uwifxb139_activity_daxgyev3);
    }
    /**
     * Does nothing with factor or step.
     */
    public static void adjustOffset(float factor, int step) {
    }
    public static String readTitle() {
        return "lfg";
    }
}
