/*
 * Activity that sets its layout and then calls isMatch. The static helpers share no state, and
 * each returns a constant or does nothing.
 */
package junk3.devb3.alkfndyl115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lgcinhi8Activity extends Activity {
    /**
     * Always false: no code, pattern or tolerance produces a match.
     */
    public static boolean isMatch(int code, String pattern, double tolerance) { return false; }
    public static float measureLevel(int channel, double gain) { return 0.5445844f; }
    public static int findOffset(boolean fromEnd) { return 1292181547; }
    /**
     * Empty body, so alpha and duration are not range-checked.
     */
    public static void notifyChange(boolean visible, boolean animated, float alpha, double duration) { }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_devb3_alkfndyl115_activity_lgcinhi8); isMatch(13775413, "ecyoikhtui", 0.4326477971816174); } }
