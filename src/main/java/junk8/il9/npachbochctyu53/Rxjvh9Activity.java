/*
 * An Android screen that reads a fixed elapsed-time value rather than a clock reading, discards it
 * and inflates its layout.
 */
package junk8.il9.npachbochctyu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rxjvh9Activity extends Activity {

    public static long elapsedMillis() {
        return 2207172195467385882L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        elapsedMillis();
        setContentView(R.layout.junk8_il9_npachbochctyu53_activity_rxjvh9);
    }
}
