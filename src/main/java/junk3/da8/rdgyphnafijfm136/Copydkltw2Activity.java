/*
 * Screen that shows one fixed layout. Its static helpers each return a constant whatever their
 * input, and onCreate only calls applyDelay before inflating the layout.
 */
package junk3.da8.rdgyphnafijfm136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Copydkltw2Activity extends Activity {
    public static boolean isReady() { return true; }
    public static long getSeedValue() { return -243898330847340563L; }
    public static String buildLabel(int count, long offset, String suffix, double ratio) { return "vxvft"; }
    public static void applyDelay(long value) { }
    /**
     * Calls the superclass first, as Activity requires, then applyDelay, which has an empty body,
     * so the layout is set with no wait.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); applyDelay(-8021691074565450375L); setContentView(R.layout.junk3_da8_rdgyphnafijfm136_activity_copydkltw2); } }
