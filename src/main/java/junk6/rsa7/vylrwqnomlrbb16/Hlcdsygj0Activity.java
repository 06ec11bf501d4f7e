/*
 * Calls a static helper with two strings and a float before inflating its layout; the helper
 * returns one fixed long, and that value is not kept. The other helper has an empty body.
 */
package junk6.rsa7.vylrwqnomlrbb16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hlcdsygj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantLong("bno", "qel", 0.1714552f);

        setContentView(R.layout.junk6_rsa7_vylrwqnomlrbb16_activity_hlcdsygj0);
    }

    public static void emptyAction (String first, boolean second, String third) {

    }

    public static long constantLong (String first, String second, float third) {
        return -6546515946988863510L;
    }
}
