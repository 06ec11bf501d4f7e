/*
 * Activity that calls isAllowed with a fixed level, flags and ratio before inflating its layout.
 * Its helpers return constants.
 */
package junk3.devb3.alkfndyl115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Enjxdulm0Activity extends Activity {
    /**
     * Always returns true; neither strict nor override changes the answer.
     */
    public static boolean isAllowed(int userLevel, boolean strict, double ratio, boolean override) { return true; }
    public static String getHint() { return "ibbeiqfk"; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); isAllowed(2142196105, true, 0.23518001331451988, true); setContentView(R.layout.junk3_devb3_alkfndyl115_activity_enjxdulm0); } }
