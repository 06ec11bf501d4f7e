/*
 * Inflates its layout and afterwards calls buildMessage with fixed arguments, throwing away the
 * resulting string; all three static helpers return constants regardless of input.
 */
package junk2.fcabp8.uyqkkqvvig38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Gsutdsikc7. */
public class Gsutdsikc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_fcabp8_uyqkkqvvig38_activity_gsutdsikc7);

        buildMessage(1623952060, 694552873, true, "wrxegx");
    }

    public static int initialOffset() {
        return 925243000;
    }

    public static String buildMessage(final int outLimit, final int itemName,
            final boolean scaleCheck, final String optValue) {
        return "encneiwbgd";
    }

    /**
     * Returns the same long on every call, so successive calls never produce different seeds.
     */
    public static long nextSeed() {
        return -2817577714894455035L;
    }
}
