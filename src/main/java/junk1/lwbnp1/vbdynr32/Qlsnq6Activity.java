/*
 * Calls labelFor before inflating its layout and discards the label; each static helper returns a
 * constant that does not depend on its arguments.
 */
package junk1.lwbnp1.vbdynr32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qlsnq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(false);
        setContentView(R.layout.junk1_lwbnp1_vbdynr32_activity_qlsnq6);
    }

    /**
     * Returns the same negative long for any inputs; message and humidity are never dereferenced,
     * so null is harmless.
     */
    public static long storeOption(String message, double rate, int temperature, String humidity){   return -7633650173548657325L;   }

    public static long defaultTimeout(){   return -4281888388564078574L;   }

    /**
     * Gives "apyvoskta" whether emphasized is true or false.
     */
    public static String labelFor(boolean emphasized){   return "apyvoskta";   }

}
