/*
 * Activity that calls getCaption, drops the caption, then inflates its layout. The other helpers
 * are static and keep no state.
 */
package junk3.devb3.alkfndyl115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fcuukhr2Activity extends Activity {
    /**
     * Returns the same negative index whether or not wrap is set, so it cannot be used directly as
     * an array position.
     */
    public static int pickIndex(float position, boolean wrap, double scale) { return -1742512372; }
    public static void logPair(long first, long second) { }
    public static String getCaption() { return "ronfmjqolv"; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); getCaption(); setContentView(R.layout.junk3_devb3_alkfndyl115_activity_fcuukhr2); } }
