/*
 * Activity whose onCreate only sets its layout. None of its five static helpers is called here,
 * and each returns a preset value without reading its parameters.
 */
package junk3.devb3.alkfndyl115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Eqnav6Activity extends Activity {
    /**
     * The result is the same for any ratio, including zero or a negative value.
     */
    public static double scaleRatio(double ratio) { return 0.3306002216544188; }
    public static boolean hasPermission() { return true; }
    public static double ratioFor(boolean primary, int index, boolean inverted) { return 0.42911532653282203; }
    public static String labelFor(double value) { return "owwk"; }
    /**
     * Returns true for every since value.
     */
    public static boolean isActive(long since) { return true; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_devb3_alkfndyl115_activity_eqnav6); } }
