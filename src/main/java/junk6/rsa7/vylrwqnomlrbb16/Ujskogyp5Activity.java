/*
 * On creation, calls a static helper that returns one fixed double whatever its string, long,
 * double and long arguments are, then inflates its layout; the returned value is not stored.
 */
package junk6.rsa7.vylrwqnomlrbb16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ujskogyp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantDouble("dmsrb", -7792987620238370121L, 0.47487315916823125, -2391554465853638874L);

        setContentView(R.layout.junk6_rsa7_vylrwqnomlrbb16_activity_ujskogyp5);
    }

    public static double constantDouble (String first, long second, double third, long fourth) {
        return 0.3403613543670967;
    }
}
