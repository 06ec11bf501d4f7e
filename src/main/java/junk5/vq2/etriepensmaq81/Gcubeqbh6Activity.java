/*
 * Calls computeLevelScale before inflating the layout. That helper returns a fixed float for any
 * seed, and prepareData has an empty body.
 */
package junk5.vq2.etriepensmaq81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gcubeqbh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevelScale(0.27090876921306417);
        setContentView(R.layout.junk5_vq2_etriepensmaq81_activity_gcubeqbh6);
    }

    public static void prepareData() {
    }

    public static float computeLevelScale(double seed) {
        return 0.92656505F;
    }
}
