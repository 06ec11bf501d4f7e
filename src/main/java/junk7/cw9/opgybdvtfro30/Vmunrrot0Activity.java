/*
 * Shows one fixed layout. stampNote, called first, returns the same long for every seed and label,
 * and onCreate ignores it.
 */
package junk7.cw9.opgybdvtfro30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vmunrrot0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampNote(-2897036063830276357L, "chcrlnmh");
        setContentView(R.layout.junk7_cw9_opgybdvtfro30_activity_vmunrrot0);
    }

    public static long stampNote(long seed, String label) {
        return -2410541180537750556L;
    }

}
