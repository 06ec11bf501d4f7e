/*
 * Shows one fixed layout. sumPrice returns a constant long without touching its arguments, so the
 * call before setContentView neither fails on a null label nor alters the screen.
 */
package junk7.cw9.opgybdvtfro30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Joaypn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumPrice(true, 0.8293527001053939, "grabsjnc");
        setContentView(R.layout.junk7_cw9_opgybdvtfro30_activity_joaypn3);
    }

    public static long sumPrice(boolean toggle, double score, String label) {
        return 5605902649948063289L;
    }

}
