/*
 * Activity that calls decorateName with a fixed name and style, drops the result, then inflates
 * its single layout.
 */
package junk3.da8.rdgyphnafijfm136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Odwnmm6Activity extends Activity {
    /**
     * Returns the same string for any name or style, and the name is never read, so null input is
     * harmless.
     */
    public static String decorateName(String name, int style) { return "xmm"; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); decorateName("aqttxmxec", 309398725); setContentView(R.layout.junk3_da8_rdgyphnafijfm136_activity_odwnmm6); } }
