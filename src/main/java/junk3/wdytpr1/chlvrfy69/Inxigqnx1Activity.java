/*
 * Inflates a layout on creation after calling a message wrapper and discarding its output. The
 * remaining static helpers are not called there, and each returns a fixed value.
 */
package junk3.wdytpr1.chlvrfy69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Inxigqnx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The wrapped string is discarded, and wrapMessage does not depend on its input anyway.
        wrapMessage("wvnrljotv");
        setContentView(R.layout.junk3_wdytpr1_chlvrfy69_activity_inxigqnx1);
    }

    public static int maxAttempts() {
        return - 1844003536;
    }

    public static float sampleRate(long timestamp, double factor) {
        return 0.15006721f;
    }

    /**
     * Returns a fixed string rather than one built from message, so null input is accepted.
     */
    public static String wrapMessage(String message) {
        return "ftgpssvk";
    }

    public static String joinLabel(float left, float right) {
        return "rriixbomjw";
    }

    /**
     * Returns the same negative value for both true and false.
     */
    public static long timeoutMillis(boolean enabled) {
        return - 5908213819335002868L;
    }

}
