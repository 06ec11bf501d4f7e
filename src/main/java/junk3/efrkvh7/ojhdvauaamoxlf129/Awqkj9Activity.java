/*
 * Shows one fixed layout on creation; before that it calls a static helper that returns a constant
 * long.
 */
package junk3.efrkvh7.ojhdvauaamoxlf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Awqkj9Activity extends Activity {
    /**
     * Takes no input and reads no state, so every call returns the same value.
     */
    public static long readCounter() {
        return -8125627187710810576L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_efrkvh7_ojhdvauaamoxlf129_activity_awqkj9);
        readCounter();
    }
}
