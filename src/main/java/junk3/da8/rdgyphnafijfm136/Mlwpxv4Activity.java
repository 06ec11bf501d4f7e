/*
 * Activity that calls shouldRetry and then sets its layout. Its static time and retry helpers
 * ignore their arguments and return constants.
 */
package junk3.da8.rdgyphnafijfm136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mlwpxv4Activity extends Activity {
    public static long toTimestamp(boolean local) { return 4304385888903036666L; }
    public static long convertToMillis(double seconds) { return 6168804607498638200L; }
    /**
     * Always returns false, so a caller looping on it never retries, whatever chance is passed.
     */
    public static boolean shouldRetry(float chance) { return false; }
    public static boolean isExpired(double age, long limit) { return true; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); shouldRetry(0.96299845f); setContentView(R.layout.junk3_da8_rdgyphnafijfm136_activity_mlwpxv4); } }
