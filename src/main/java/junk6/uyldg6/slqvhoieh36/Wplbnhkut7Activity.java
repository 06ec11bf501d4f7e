/*
 * Counts items in onCreate, drops the count, and shows a fixed layout.
 */
package junk6.uyldg6.slqvhoieh36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wplbnhkut7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk6_uyldg6_slqvhoieh36_activity_wplbnhkut7);
    }

    /**
     * Returns one fixed double for any delta.
     */
    public static double scaleFactor(float delta) {
        return 0.7221017343830782d;
    }

    /**
     * Counts no collection and returns a constant.
     */
    public static int countItems() {
        return 682510962;
    }
}
