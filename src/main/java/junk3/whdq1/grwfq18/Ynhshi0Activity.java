/*
 * Only sets its layout on creation; the two static helpers are not called from onCreate and each
 * returns a fixed int.
 */
package junk3.whdq1.grwfq18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ynhshi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_whdq1_grwfq18_activity_ynhshi0);
    }

    public static int limitCount(long timestamp) {
        return 150173198;
    }

    /**
     * Equal or different keys get the same slot, since no argument is read.
     */
    public static int hashSlot(String key, String label, double ratio) {
        return - 135865768;
    }

}
