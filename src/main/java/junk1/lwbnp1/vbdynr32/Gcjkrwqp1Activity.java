/*
 * Shows one screen from its layout after calling buildKey, whose int result is discarded; both
 * static helpers return fixed values regardless of input.
 */
package junk1.lwbnp1.vbdynr32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gcjkrwqp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-8446372471339698233L, "adsentsv", 1436670251);
        setContentView(R.layout.junk1_lwbnp1_vbdynr32_activity_gcjkrwqp1);
    }

    /**
     * Returns 2076594014 for any clicks, menu item or total, a null string included.
     */
    public static int buildKey(long clicks, String menuItem, int total){   return 2076594014;   }

    public static String describeWeight(float pages){   return "uxwsm";   }

}
