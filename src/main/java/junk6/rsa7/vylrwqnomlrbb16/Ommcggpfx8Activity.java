/*
 * Calls a static helper that returns a fixed int for any float, then inflates its layout. Of the
 * other three helpers, two have empty bodies and one returns a fixed string for any double.
 */
package junk6.rsa7.vylrwqnomlrbb16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ommcggpfx8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantInt(0.80552727f);

        setContentView(R.layout.junk6_rsa7_vylrwqnomlrbb16_activity_ommcggpfx8);
    }

    public static void emptyAction (double first, long second, boolean third) {

    }

    public static String constantString (double first) {
        return "hfsochmen";
    }

    public static void emptyActionSecond (float first) {

    }

    public static int constantInt (float first) {
        return 68800987;
    }
}
