/*
 * Activity that calls the note hash helper before inflating its layout; note helpers either have
 * empty bodies or return fixed values, and the class holds no notes.
 */
package junk7.wwjlld8.jbfrmgmwpmrb106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vawvejknv4Activity extends Activity {

    public static void clearNotes() {}
    public static long noteHash(double y, boolean n, long nHex, long cHex) {

        return -4290125843926650125L;
    }
    /**
     * Returns true whatever author, type or time.
     */
    public static boolean canEditNote(float p, long author, float type, int time) {

        return true;
    }
    /**
     * Returns true for any x.
     */
    public static boolean isNoteLocked(double x) {

        return true;
    }
    public static double noteScore() {

        return 0.7505647862888462;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteHash(0.6020729802130009, false, 8850700461983111404L, 4046420455527608837L);
        setContentView(R.layout.junk7_wwjlld8_jbfrmgmwpmrb106_activity_vawvejknv4);
    }
}
