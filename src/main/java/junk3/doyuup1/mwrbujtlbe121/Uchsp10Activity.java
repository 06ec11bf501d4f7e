/*
 * Activity that sets its layout and then calls storeEntry with a fixed key, value and priority.
 * storeEntry has an empty body, so nothing is kept between launches.
 */
package junk3.doyuup1.mwrbujtlbe121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uchsp10Activity extends Activity {
    public static int pickStep(int start, float rate, long duration, int limit) { return 386293016; }
    /**
     * False for any score, whatever the threshold and margin.
     */
    public static boolean isFlagged(double score, String reason, double threshold, double margin) { return false; }
    public static void storeEntry(String key, String value, float priority) { }
    public static float getScale(float base, double factor) { return 0.9188208f; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_doyuup1_mwrbujtlbe121_activity_uchsp10); storeEntry("ewjxooms", "tixyq", 0.056028187f); } }
