/*
 * Activity that calls shouldSkip with fixed arguments before setting its layout. flushQueue is
 * empty and the other helpers return constants.
 */
package junk3.doyuup1.mwrbujtlbe121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hnhok6Activity extends Activity {
    public static void flushQueue() { }
    /**
     * Always false, so nothing is skipped, even when cached is true or the deadline is negative as
     * in onCreate.
     */
    public static boolean shouldSkip(boolean cached, double probability, long deadline, int attempts) { return false; }
    public static int countRetries(long window) { return 1003717702; }
    /**
     * Same score for any pair of strings, including nulls.
     */
    public static float matchScore(String left, String right) { return 0.4326855f; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); shouldSkip(true, 0.6596545377824091, -7396039596760448817L, 743557797); setContentView(R.layout.junk3_doyuup1_mwrbujtlbe121_activity_hnhok6); } }
