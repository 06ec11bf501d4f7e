/*
 * Shows one screen. onCreate calls adjustCounter, throws away its result, then inflates the
 * layout. Each static helper here ignores its arguments and either returns a fixed literal or does
 * nothing, so no state is shared between calls.
 */
package junk4.firstset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class AdjustCounterActivity extends Activity {
		
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is discarded, and adjustCounter reads none of its arguments, so this
        // call has no effect on the layout set next.
        adjustCounter( false, -8724497127227966846L, 1425327822 );
        setContentView(R.layout.junk4_xy3_usxathwvj89_activity_ubejg6);
    }
    
    public static void resetState() {
    }

    public static long timestampFor(int pinVal) {
        return 7804399174787733121L;
    }

    public static int readCounter() {
        return -436852425;
    }

    public static int adjustCounter(boolean miniLimit, long mainLimit, int fetchIndex) {
        return 1767847906;
    }
    
    public static double estimateRatio(double value1, float value2, String value3) {
        return 0.40093802661431766;
    }
}
