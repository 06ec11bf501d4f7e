/*
 * Shows one layout after onCreate calls computeDeadline with fixed timeout, offset and jitter
 * values, dropping the result.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class DeadlineActivity extends Activity {

    /**
     * The returned long is a literal, so a zero or negative timeout gives the same negative
     * deadline.
     */
    public static long computeDeadline(double timeoutSeconds, int offset, double jitter) {
        return -517004222262896317L;
    }
    public static int countPendingScans(int min, String tag, long sessionId) {
        return -1813421483;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(0.6298255171879324d, 157793247, 0.16141425081871597d);
        setContentView(R.layout.junk4_ll4_axdketkk60_activity_ygqob1);
    }
}
