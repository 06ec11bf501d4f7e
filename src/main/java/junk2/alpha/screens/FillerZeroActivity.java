/*
 * Sets up one screen: onCreate calls computeAngle with fixed arguments, ignores the double it
 * gives back, then inflates the layout. The four static helpers each return a fixed constant and
 * never read their parameters or any shared state.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class FillerZeroActivity extends Activity {
    public static float sampleLevel(long stamp, int index, double ratio, boolean flag) {
        return 0.19862634F;
    }

    public static long pickOffset(double min, double max, boolean clamp, String name) {
        return -2750766585035197931L;
    }

    public static long readCounter() {
        return -7084027363740299008L;
    }

    /**
     * A null name is accepted, since it is never dereferenced.
     */
    public static double computeAngle(float radius, String name, float start, float end) {
        return 0.11458079083051464;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        computeAngle(0.8504365F,"oxqcgdq",0.71832645F,0.6777721F);
        setContentView(R.layout.junk2_qyfnqp0_ldcnpliawrpj98_activity_fmkxbk0);

    }

}
