/*
 * Calls a static helper that returns true for any three strings and any boolean, then inflates its
 * layout; the result is not kept, so the call has no effect on the screen.
 */
package junk6.rsa7.vylrwqnomlrbb16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sgcqgmb9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantBoolean("wnqfyiw", "vkj", "vbsw", false);

        setContentView(R.layout.junk6_rsa7_vylrwqnomlrbb16_activity_sgcqgmb9);
    }

    public static boolean constantBoolean (String first, String second, String third, boolean fourth) {
        return true;
    }
}
