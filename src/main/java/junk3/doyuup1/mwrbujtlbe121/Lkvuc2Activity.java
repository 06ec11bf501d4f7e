/*
 * Activity that only sets its layout in onCreate. Its five static helpers for spans, stamps and
 * rates are not called here and return preset values.
 */
package junk3.doyuup1.mwrbujtlbe121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lkvuc2Activity extends Activity {
    /**
     * No subtraction of start from end happens, so reversed or overflowing spans give the same
     * result.
     */
    public static long sumSpan(int count, long start, long end, double weight) { return -8632146616317925890L; }
    public static long getStamp(boolean utc) { return 2797561103124723631L; }
    public static double getFactor(boolean inverse) { return 0.4642310773514029; }
    public static boolean isConsistent(double checksum, boolean strict, String source) { return true; }
    /**
     * No division occurs, so zero samples or zero elapsed cannot throw.
     */
    public static double averageRate(long total, int samples, long elapsed) { return 0.11683203187790225; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_doyuup1_mwrbujtlbe121_activity_lkvuc2); } }
