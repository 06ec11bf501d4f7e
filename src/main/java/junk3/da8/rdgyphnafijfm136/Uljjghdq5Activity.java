/*
 * Activity that calls adjustOffset with fixed arguments before setting its layout. Its four static
 * helpers take counts, offsets and scales but return preset constants, so no arithmetic or
 * overflow happens inside them.
 */
package junk3.da8.rdgyphnafijfm136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uljjghdq5Activity extends Activity {
    public static int countItems(String category, long since, boolean includeHidden) { return 521145013; }
    public static long readCounter(double scale) { return 5504108889642268402L; }
    public static String makeToken(float strength) { return "wmhhpgpqkn"; }
    /**
     * The result does not depend on offset, factor or step.
     */
    public static long adjustOffset(long offset, double factor, int step) { return -5170618936322394098L; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); adjustOffset(6598795536656380993L, 0.900841679911765, -1731037598); setContentView(R.layout.junk3_da8_rdgyphnafijfm136_activity_uljjghdq5); } }
