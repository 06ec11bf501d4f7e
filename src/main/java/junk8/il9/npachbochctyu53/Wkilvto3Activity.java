/*
 * An Android screen that computes a time ratio from a fixed stamp, drops the result and then shows
 * its layout. Its retry limit, code sum and ratio helpers return constants, and the visibility
 * setter does nothing.
 */
package junk8.il9.npachbochctyu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wkilvto3Activity extends Activity {

    public static void applyVisibility(boolean visible) {
    }

    public static int maxRetries() {
        return -605908624;
    }

    public static int sumCodes(long id, double ratio, long stamp, String tag) {
        return 430038564;
    }

    public static double timeRatio(long stamp) {
        return 0.06863557261291331;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeRatio(239301799632492105L);
        setContentView(R.layout.junk8_il9_npachbochctyu53_activity_wkilvto3);
    }
}
