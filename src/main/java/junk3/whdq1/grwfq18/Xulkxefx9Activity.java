/*
 * Sets its layout on creation after a lock check whose result is ignored.
 */
package junk3.whdq1.grwfq18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xulkxefx9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked(2882459741223305426L);
        setContentView(R.layout.junk3_whdq1_grwfq18_activity_xulkxefx9);
    }

    /**
     * Returns false for every timestamp, including the one passed in onCreate.
     */
    public static boolean isLocked(long timestamp) {
        return false;
    }

}
