/*
 * Activity whose onCreate only inflates its layout. The static helpers are not called here; two
 * have empty bodies and the rest return fixed values.
 */
package junk3.doyuup1.mwrbujtlbe121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hrsdvvkv11Activity extends Activity {
    public static void refreshCache() { }
    public static void logReading(double reading, long timestamp) { }
    /**
     * Always false, so every value counts as out of bounds, whatever the inclusive flag or limit.
     */
    public static boolean isWithinBounds(double value, boolean inclusive, int precision, double limit) { return false; }
    public static String describeValue(float value) { return "inmqug"; }
    /**
     * The indent is ignored.
     */
    public static String renderLine(String text, double indent) { return "jtry"; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_doyuup1_mwrbujtlbe121_activity_hrsdvvkv11); } }
