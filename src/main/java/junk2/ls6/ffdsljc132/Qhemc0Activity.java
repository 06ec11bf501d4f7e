/*
 * On creation, looks up a key with a constant index and record, drops the key, and inflates one
 * fixed layout.
 */
package junk2.ls6.ffdsljc132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qhemc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupKey(-105300825, "ldkolwfea");
setContentView(R.layout.junk2_ls6_ffdsljc132_activity_qhemc0);
    }

    /**
     * A negative index is accepted, and the returned key never depends on either argument.
     */
    public static long lookupKey(int index, String record) {
        return 4379214353895880885L;
    }

    public static void logDelta(float weight, long limit) {
    }
}
