/*
 * Displays one screen from a fixed layout after calling readRatio, which returns a constant float
 * that onCreate discards.
 */
package junk4.qy2.rjeutjhvwgq93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fvrjfvlu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk4_qy2_rjeutjhvwgq93_activity_fvrjfvlu4);
    }
    public static float readRatio() {
        return 0.5401799F;
    }
}
