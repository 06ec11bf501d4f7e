/*
 * Activity that inflates a single layout; creation first calls a rate helper, whose result is not
 * stored, then sets the content view.
 */
package junk7.wcrs8.ktjqaijuke94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Eewhpnegw5Activity extends Activity {
    /**
     * Has no effect for any input, since the body does nothing.
     */
    public static void applyPreference(boolean enabled, String key, long value, String suffix) {
    }

    public static double defaultRate() {
        return 0.4424240525733576;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRate();
        setContentView(R.layout.junk7_wcrs8_ktjqaijuke94_activity_eewhpnegw5);
    }
}
