/*
 * Activity whose onCreate sets its layout and then calls isValidRatio. Every static helper here
 * returns a fixed constant without reading its parameters, so calls carry no state between them.
 */
package junk3.da8.rdgyphnafijfm136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Llsqrwxvf0Activity extends Activity {
    public static long parseCode(String code) { return -5286046376200392780L; }
    public static String formatStatus(boolean active, boolean verbose, int level, float progress) { return "bsfbawkny"; }
    public static boolean isValidRatio(double ratio, int limit) { return true; }
    public static int computeScore(float weight, long timestamp) { return -646154848; }
    /**
     * The layout is set before isValidRatio runs; swapping the order changes nothing, because the
     * check always returns true and its result is dropped.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_da8_rdgyphnafijfm136_activity_llsqrwxvf0); isValidRatio(0.12609967740620398, -940446333); } }
