/*
 * An Android screen that inflates its layout and then calls a static counter, discarding its fixed
 * result. The remaining static helpers either return a constant or do nothing with their argument.
 */
package junk8.gsw6.kubgcx20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kjhqptbyd4Activity extends Activity {

    public static int computeCount() {
        return 92482310;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_gsw6_kubgcx20_activity_kjhqptbyd4);
        computeCount();
    }

    public static long defaultTimeout() {
        return -2716074339982749020L;
    }

    public static void applyDelay(long delay) {
    }
}
