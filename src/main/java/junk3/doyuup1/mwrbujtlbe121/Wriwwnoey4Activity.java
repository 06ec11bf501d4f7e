/*
 * Activity that reads getOffset, drops the value, then inflates its layout.
 */
package junk3.doyuup1.mwrbujtlbe121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wriwwnoey4Activity extends Activity {
    public static long getOffset() { return 1646556720346929651L; }
    /**
     * Same margin for any width, compact or not.
     */
    public static float calcMargin(double width, boolean compact) { return 0.9677657f; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); getOffset(); setContentView(R.layout.junk3_doyuup1_mwrbujtlbe121_activity_wriwwnoey4); } }
