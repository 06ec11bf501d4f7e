/*
 * An Android screen that reads a static flag, ignores it, and shows its layout. The flag and
 * visibility helpers always return false, and the rate and ratio helpers return fixed doubles
 * whatever their arguments.
 */
package junk8.gsw6.kubgcx20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rqfnoy2Activity extends Activity {

    public static boolean isEnabled() {
        return false;
    }

    public static double averageRate() {
        return 0.9381661128352635;
    }

    public static double calculateRatio(long time, float start, float end) {
        return 0.6163242509023972;
    }

    public static boolean isVisible() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk8_gsw6_kubgcx20_activity_rqfnoy2);
    }
}
