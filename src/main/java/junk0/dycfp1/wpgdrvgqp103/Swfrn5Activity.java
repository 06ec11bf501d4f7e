/*
 * Displays one layout-backed screen; onCreate first calls isComplete, which always returns false,
 * and ignores that result before setContentView.
 */
package junk0.dycfp1.wpgdrvgqp103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Swfrn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isComplete();
        setContentView(R.layout.junk0_dycfp1_wpgdrvgqp103_activity_swfrn5);
    }

    public static boolean isComplete() {
        return false;
    }
}
