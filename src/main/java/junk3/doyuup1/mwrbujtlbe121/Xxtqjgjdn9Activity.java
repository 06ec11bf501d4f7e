/*
 * Activity that calls computeAngle with fixed coordinates and a degrees flag before setting its
 * layout. Its helpers return constants.
 */
package junk3.doyuup1.mwrbujtlbe121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xxtqjgjdn9Activity extends Activity {
    public static String getPrefix(double value) { return "nuh"; }
    /**
     * No trigonometry happens, so the degrees flag and precision do not change the result, and x
     * and y both being zero cannot fail.
     */
    public static double computeAngle(float x, float y, boolean degrees, long precision) { return 0.5248377952372913; }
    public static boolean isHeavy(float weight) { return false; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); computeAngle(0.04053825f, 0.9749933f, true, -3846032118554004308L); setContentView(R.layout.junk3_doyuup1_mwrbujtlbe121_activity_xxtqjgjdn9); } }
