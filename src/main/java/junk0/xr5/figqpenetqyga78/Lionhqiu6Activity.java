/*
 * Shows a screen from its layout resource on creation and then calls defaultAlpha; each of its
 * four static helpers returns a constant and ignores any argument.
 */
package junk0.xr5.figqpenetqyga78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lionhqiu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xr5_figqpenetqyga78_activity_lionhqiu6);
        defaultAlpha();
    }

    public static float defaultAlpha() {
        return 0.039776087F;
    }

    /**
     * Always false, while isAvailable below always returns true.
     */
    public static boolean isReady() {
        return false;
    }

    public static double ratioFor(long id) {
        return 0.1294914993110028;
    }

    public static boolean isAvailable() {
        return true;
    }
}
