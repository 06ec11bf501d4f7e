/*
 * On creation, weighs a sample from constant arguments, discards the weight, and inflates one
 * fixed layout.
 */
package junk2.nxgc5.cwyegojr117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Owwwp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weighSample(-9157079146959339016L, -3093527051989430841L, -146992990, "qgyaebycxe");
setContentView(R.layout.junk2_nxgc5_cwyegojr117_activity_owwwp6);
    }

    /**
     * The weight is a literal; left, right, width and label are never read.
     */
    public static double weighSample(long left, long right, int width, String label) {
        return 0.8482313392823155;
    }

    public static int readOffset() {
        return -484446562;
    }
}
