/*
 * Calls an empty threshold update before setting a fixed layout, so the call alters nothing.
 */
package junk6.uyldg6.slqvhoieh36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dbrucpph0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateThreshold(0.20476419f, true);
        setContentView(R.layout.junk6_uyldg6_slqvhoieh36_activity_dbrucpph0);
    }

    /**
     * Has an empty body, so neither delta nor clamp has any effect and no value is kept.
     */
    public static void updateThreshold(float delta, boolean clamp) {
    }
}
