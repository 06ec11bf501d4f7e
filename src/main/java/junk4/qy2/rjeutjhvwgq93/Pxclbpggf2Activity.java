/*
 * Displays one screen from a fixed layout after calling checkThreshold, which returns false for
 * every input and whose result onCreate ignores.
 */
package junk4.qy2.rjeutjhvwgq93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pxclbpggf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(-4412014627395945575L, -3644998385866118428L, true, 0.42951477F);
        setContentView(R.layout.junk4_qy2_rjeutjhvwgq93_activity_pxclbpggf2);
    }
    /**
     * Never reads its arguments.
     */
    public static boolean checkThreshold(long id, long ts, boolean reset, float mem) {
        return false;
    }
}
