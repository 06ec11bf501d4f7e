/*
 * Activity that calls distanceBetween with two literal strings and drops the result before
 * inflating its layout; the other helpers return constants or do nothing.
 */
package junk0.fjq0.dgkvrkd58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wbmhij1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        distanceBetween("bwveexnkef", "xmrqin", 0.45955157F);
        setContentView(R.layout.junk0_fjq0_dgkvrkd58_activity_wbmhij1);
    }
    
    /**
     * Has an empty body, so no center is stored.
     */
    public static void updateCenter(long lat, boolean lng, float destX) {
        
    }
    
    public static boolean isTileVisible(int zoom, int tileX, long seed) {
        return false;
    }
    
    public static float zoomLevel() {
        return 0.67765236F;
    }
    
    public static double distanceBetween(String tile, String origin, float delay) {
        return 0.7275234009089389;
    }
    
    /**
     * Returns false for every offset, zero included, and isTileVisible likewise returns false for
     * all inputs.
     */
    public static boolean isInBounds(float latOff, float lngOff) {
        return false;
    }
}
