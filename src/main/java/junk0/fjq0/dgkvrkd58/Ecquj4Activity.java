/*
 * Activity that calls printHeader, an empty method, with literal layout values before inflating
 * its screen.
 */
package junk0.fjq0.dgkvrkd58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ecquj4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printHeader(0.5995528F, true, 0.3576901069544868, 0.333785085813873);
        setContentView(R.layout.junk0_fjq0_dgkvrkd58_activity_ecquj4);
    }
    
    /**
     * Sums nothing: any subtotal, tax and fee give one constant.
     */
    public static float sumLineItems(float subtotal, float tax, float fee) {
        return 0.6582365F;
    }
    
    /**
     * Both readiness checks here return false on every call, since they read no state at all.
     */
    public static boolean isPaperLow() {
        return false;
    }
    
    public static boolean isPrinterReady() {
        return false;
    }
    
    public static void printHeader(float fontSize, boolean center, double marginX, double marginY) {
        
    }
}
