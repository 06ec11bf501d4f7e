/*
 * Reads a constant retry count on creation, discards it, and inflates one fixed layout.
 */
package junk2.ls6.ffdsljc132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wyrgjidig1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRetries();
setContentView(R.layout.junk2_ls6_ffdsljc132_activity_wyrgjidig1);
    }

    /**
     * The delay is a fixed literal; the input value, even zero or negative, has no effect.
     */
    public static long deriveDelay(int value) {
        return 6433334712715278322L;
    }

    public static int readRetries() {
        return -1013850947;
    }
}
