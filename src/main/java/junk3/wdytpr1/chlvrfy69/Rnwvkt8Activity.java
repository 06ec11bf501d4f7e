/*
 * Only inflates its layout on creation. None of the static helpers is called there; they either
 * return constants or have empty bodies.
 */
package junk3.wdytpr1.chlvrfy69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rnwvkt8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wdytpr1_chlvrfy69_activity_rnwvkt8);
    }

    /**
     * Returns false for every combination of factor, scale and timestamp.
     */
    public static boolean isReady(double factor, float scale, long timestamp) {
        return false;
    }

    public static String colorName(double factor, long timestamp) {
        return "wbsrypg";
    }

    /**
     * The class has no fields and the body is empty, so calling this changes nothing.
     */
    public static void resetState() {
        
    }

    /**
     * Returns the same weight for any label, timestamp, flag and factor.
     */
    public static double weightOf(String label, long timestamp, boolean active, double factor) {
        return 0.5656425814502134d;
    }

    public static void pushUpdate(double factor, long timestamp, float scale, String label) {
        
    }

}
