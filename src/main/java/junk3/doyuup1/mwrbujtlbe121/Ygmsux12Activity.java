/*
 * Activity that calls getNote with a fixed priority and author, drops the note, then inflates its
 * layout. Its five static helpers keep no state, and each returns a preset value.
 */
package junk3.doyuup1.mwrbujtlbe121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ygmsux12Activity extends Activity {
    public static String getNote(float priority, String author) { return "xxgujvqd"; }
    public static double getDelta(String key, boolean absolute, float previous) { return 0.20890405760802955; }
    /**
     * Returns one load figure for any usage, worker count or headroom, so zero workers cannot
     * cause a division error.
     */
    public static double estimateLoad(double usage, int workers, float headroom, boolean peak) { return 0.8218766448933742; }
    /**
     * Same duration whether paused or not, and at any speed.
     */
    public static long getDuration(boolean paused, float speed) { return 3609215916736183874L; }
    public static double scaleFactor(double factor) { return 0.7597556953291739; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); getNote(0.63436216f, "tuqulkax"); setContentView(R.layout.junk3_doyuup1_mwrbujtlbe121_activity_ygmsux12); } }
