/*
 * Activity that sets its layout and then calls isExpired. Each static helper returns a literal, so
 * isExpired and isSameDay give false and isAllowed gives true for any input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ExpiryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nta1_dylwlpqya122_activity_qbbtx7);
        // The check reads no view, so running it after setContentView changes nothing on screen.
        isExpired(3315228207260094164L);
    }

    public static long pickDelay(float delay, String label, boolean flag) {
        return 1542033380340462322L;
    }

    public static boolean isAllowed(long id, String label) {
        return true;
    }

    public static boolean isExpired(long stamp) {
        return false;
    }

    public static boolean isSameDay(long a, long b) {
        return false;
    }
}
