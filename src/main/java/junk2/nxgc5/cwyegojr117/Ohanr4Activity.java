/*
 * Inflates one fixed layout on creation, then tracks attempts with constant arguments and drops
 * the count. The other helpers archive nothing and return fixed values.
 */
package junk2.nxgc5.cwyegojr117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ohanr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_nxgc5_cwyegojr117_activity_ohanr4);
trackAttempts("dlnmunm", 1885848118, "nnt", false);
    }

    public static void archiveEntry(long entryId, double value, String source) {
    }

    /**
     * Rejects every key it is given.
     */
    public static boolean validateKey(String key) {
        return false;
    }

    public static String labelRecord(long index, int offset, float value) {
        return "qdhxne";
    }

    /**
     * The returned count ignores source, reason, label and status.
     */
    public static int trackAttempts(String source, int reason, String label, boolean status) {
        return 1476747744;
    }
}
