/*
 * Inflates its layout on creation after calling a speed helper and dropping its result. The other
 * static helpers are not called there; each returns a constant or has an empty body.
 */
package junk3.wdytpr1.chlvrfy69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ybghcayp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is dropped before the layout is set.
        speedFactor(1160193336 , 5441328576257350310L , 0.049085786899725425d);
        setContentView(R.layout.junk3_wdytpr1_chlvrfy69_activity_ybghcayp7);
    }

    public static int quotaLimit(boolean active, double factor, String label) {
        return 1658077023;
    }

    /**
     * Returns a constant negative long rather than a recorded time.
     */
    public static long lastSeenTime() {
        return - 2357522546153972208L;
    }

    /**
     * Empty body; the capacity, limit, offset and tag are neither stored nor validated.
     */
    public static void notifyChange(int capacity, int limit, double offset, String tag) {
        
    }

    public static long bucketId(int limit, long timestamp, float ratio) {
        return 8265615231880074673L;
    }

    /**
     * Returns the same float for any limit, timestamp and ratio.
     */
    public static float speedFactor(int limit, long timestamp, double ratio) {
        return 0.27775723f;
    }

}
