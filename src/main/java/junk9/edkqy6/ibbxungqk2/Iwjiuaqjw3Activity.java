/*
 * Shows one screen. onCreate does the base setup, calls opacity, then inflates its layout; both
 * helpers return fixed values.
 */
package junk9.edkqy6.ibbxungqk2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iwjiuaqjw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is not stored, so the screen does not depend on it.
        opacity();
        setContentView(R.layout.junk9_edkqy6_ibbxungqk2_activity_iwjiuaqjw3);
    }

    public static float opacity() {
        return 0.83042973F;
    }

    public static boolean isEnabled() {
        return true;
    }
}
