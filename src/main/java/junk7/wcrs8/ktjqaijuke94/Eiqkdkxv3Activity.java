/*
 * Activity showing one layout; after the view is set it calls a label formatter that returns a
 * fixed string.
 */
package junk7.wcrs8.ktjqaijuke94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Eiqkdkxv3Activity extends Activity {
    /**
     * Ignores both arguments, so the output never varies.
     */
    public static String formatLabel(double value, boolean append) {
        return "shhfphyvmn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wcrs8_ktjqaijuke94_activity_eiqkdkxv3);
        formatLabel(0.46953076620459866, true);
    }
}
