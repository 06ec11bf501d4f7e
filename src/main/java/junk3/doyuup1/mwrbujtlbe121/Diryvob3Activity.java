/*
 * Activity that sets its layout first and then calls displayNotice with a fixed alpha, message and
 * duration. displayNotice has an empty body, so nothing appears on screen besides the layout.
 */
package junk3.doyuup1.mwrbujtlbe121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Diryvob3Activity extends Activity {
    /**
     * Returns one fixed string whatever the id, title or width, so width never truncates anything.
     */
    public static String formatRecord(int id, boolean compact, String title, int width) { return "hbuyimrwg"; }
    public static double blendValues(double first, double second, int mode) { return 0.6219251263586234; }
    public static String getTag() { return "xnak"; }
    /**
     * Same value for every seed.
     */
    public static int pickCount(long seed) { return -946295116; }
    public static void displayNotice(float alpha, String message, boolean persistent, double duration) { }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_doyuup1_mwrbujtlbe121_activity_diryvob3); displayNotice(0.77970284f, "pcvcnawpyy", false, 0.34197436827958017); } }
