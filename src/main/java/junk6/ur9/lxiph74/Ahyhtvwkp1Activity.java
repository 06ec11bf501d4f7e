/*
 * Shows a fixed layout when the screen is created and makes one static call whose returned long is
 * dropped, so nothing is kept after it.
 */
package junk6.ur9.lxiph74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ahyhtvwkp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ur9_lxiph74_activity_ahyhtvwkp1);
        deriveLong(false, "gkbubabgh", 0.4614184437360519d);
    }

    /**
     * Ignores all three arguments and returns the same negative constant on every call.
     */
    public static long deriveLong(boolean gate, String tag, double scale) {
        return -5141758713627615412L;
    }
}
