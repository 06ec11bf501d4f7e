/*
 * Activity whose onCreate does only the framework setup and layout inflation; none of its static
 * helpers is called there, and each returns a fixed value.
 */
package junk0.fjq0.dgkvrkd58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Klpyw5Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fjq0_dgkvrkd58_activity_klpyw5);
    }
    
    public static float priceMultiplier(boolean taxable, int quantity) {
        return 0.93357366F;
    }
    
    public static String buildListingId(String category, String region, float score, long nonce) {
        return "upujyjk";
    }
    
    /**
     * Yields the same string even when min exceeds max or scale and precision are zero.
     */
    public static String formatRange(long min, long max, double scale, double precision) {
        return "yda";
    }
    
    /**
     * Every input gives one key, so all items share the same sort key.
     */
    public static long sortKeyFor(boolean featured, long updatedAt, String title, int rank) {
        return 8931018172400219837L;
    }
    
    public static int countMatches(double score, String pattern, float weight, boolean fuzzy) {
        return 1203821439;
    }
}
