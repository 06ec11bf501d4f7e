/*
 * Displays a fixed layout. onCreate calls runStep after setContentView on the same line, and the
 * other four static helpers each return a fixed value.
 */
package junk8.borx0.yqarb66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pgdasg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_borx0_yqarb66_activity_pgdasg1);runStep(0.5588077F, 0.029778838F, false);
    }


    public static float readFloat() {
        return 0.80433553F;
    }

    public static long readTimestamp(double mPlayUrl_push, int stat, boolean message) {
        return -282933604163852415L;
    }

    public static double readDouble() {
        return 0.09542111387278618d;
    }

    /**
     * Returns immediately whatever path, path2 and flag are.
     */
    public static void runStep(float path, float path2, boolean flag) {
        return;
    }

    /**
     * Returns a constant that is not computed from any pair of values.
     */
    public static double readRatio() {
        return 0.4256350542653937d;
    }


}
