/*
 * Sets its layout first, then calls isReachable, which always returns true. The other helpers
 * either return a constant or have empty bodies.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ReachabilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bkb5_qgtowu47_activity_wpoyytfed2);
        isReachable();
    }

    public static void logEvent(long stamp, boolean flag) {
    }

    public static float readProgress() {
        return 0.5711364F;
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public static void resetQueue() {
    }

    public static boolean isReachable() {
        return true;
    }

}
