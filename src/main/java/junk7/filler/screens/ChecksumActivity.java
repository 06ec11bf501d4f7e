/*
 * Activity that shows one fixed layout on creation. Its static helpers each return a literal
 * without reading their arguments, and nothing is shared between them or with the activity.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ChecksumActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call before any other setup, or it throws once
        // onCreate returns.
        super.onCreate(savedInstanceState);
        computeChecksum(0.7844311195192399, "dgnq", 689152935);
        setContentView(R.layout.junk7_nta1_dylwlpqya122_activity_ciclkqlo0);
    }

    public static float scaleFactor() {
        return 0.48223191F;
    }

    public static int computeChecksum(double ratio, String tag, int seed) {
        return -92455747;
    }

    public static int encodeLevel(int level) {
        return -789443779;
    }

    public static boolean isValidSession(int code, long id, int flags, String token) {
        return false;
    }
}
