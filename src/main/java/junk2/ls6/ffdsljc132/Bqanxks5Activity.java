/*
 * On creation, asks whether a constant stamp is active, drops the answer, and inflates one fixed
 * layout.
 */
package junk2.ls6.ffdsljc132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bqanxks5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive(408963872523132985L);
setContentView(R.layout.junk2_ls6_ffdsljc132_activity_bqanxks5);
    }

    /**
     * Answers true for every stamp.
     */
    public static boolean isActive(long stamp) {
        return true;
    }
}
