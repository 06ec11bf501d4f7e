/*
 * Activity that sets its layout and then calls pickColor for a dark theme, dropping the int. The
 * other static text and style helpers return constants or do nothing.
 */
package junk3.doyuup1.mwrbujtlbe121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tycfw1Activity extends Activity {
    public static boolean isOutOfRange(int index, double low, String unit, double high) { return false; }
    public static void applyStyle(float size, boolean bold, boolean italic) { }
    /**
     * Both dark and brightness are ignored.
     */
    public static int pickColor(boolean dark, float brightness) { return 1115989574; }
    /**
     * Returns true for any text, whether non-empty or null.
     */
    public static boolean isBlank(String text) { return true; }
    public static float measureWidth(String text) { return 0.62248284f; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_doyuup1_mwrbujtlbe121_activity_tycfw1); pickColor(true, 0.38898236f); } }
