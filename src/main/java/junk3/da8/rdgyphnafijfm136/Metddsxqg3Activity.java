/*
 * Activity that calls weighFactor and then inflates its layout. The four static helpers return
 * fixed values and share no fields, so they can be called in any order.
 */
package junk3.da8.rdgyphnafijfm136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Metddsxqg3Activity extends Activity {
    public static String joinParts(String text, float start, float end) { return "aendm"; }
    public static double scaleValue(long base, double factor, double offset) { return 0.13981801747898936; }
    public static float weighFactor(float factor, long timestamp, String label) { return 0.77782583f; }
    public static String describeItem() { return "yja"; }
    /**
     * The float from weighFactor is dropped, so only setContentView affects what the screen shows.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); weighFactor(0.39040244f, -4103912544610162139L, "ielbwuggek"); setContentView(R.layout.junk3_da8_rdgyphnafijfm136_activity_metddsxqg3); } }
