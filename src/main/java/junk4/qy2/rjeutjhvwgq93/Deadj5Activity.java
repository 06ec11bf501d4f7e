/*
 * Displays one screen inflated from a fixed layout, then calls configureFlags, whose body is
 * empty.
 */
package junk4.qy2.rjeutjhvwgq93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Deadj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qy2_rjeutjhvwgq93_activity_deadj5);
        configureFlags(-961713746, -3640868541948849758L, false);
    }
    /**
     * Has an empty body, so no call changes any state.
     */
    public static void configureFlags(int seed, long key, boolean k) {
    }
}
