/*
 * Activity that sets its layout and then calls buildHeader with a fixed version, flags and length,
 * dropping the string.
 */
package junk3.doyuup1.mwrbujtlbe121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gosxj5Activity extends Activity {
    /**
     * The output does not depend on any of the three ints.
     */
    public static String buildHeader(int version, int flags, int length) { return "irmmkb"; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_doyuup1_mwrbujtlbe121_activity_gosxj5); buildHeader(-874341804, -2039843601, 1859948248); } }
