/*
 * An Android screen that queries a running flag, which is always false, ignores the answer and
 * then inflates its layout.
 */
package junk8.il9.npachbochctyu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qjldd2Activity extends Activity {

    public static boolean isRunning() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning();
        setContentView(R.layout.junk8_il9_npachbochctyu53_activity_qjldd2);
    }
}
