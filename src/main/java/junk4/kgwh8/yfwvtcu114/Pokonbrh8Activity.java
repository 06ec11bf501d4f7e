/*
 * Activity that fetches a constant default message on creation, ignores it, and shows its layout;
 * scoreLabel returns one fixed score for any label.
 */
package junk4.kgwh8.yfwvtcu114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pokonbrh8Activity extends Activity {
    public static double scoreLabel(String label) {
        return 0.7700476802055036;
    }

    public static String defaultMessage() {
        return "ctboar";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultMessage();
        setContentView(R.layout.junk4_kgwh8_yfwvtcu114_activity_pokonbrh8);
    }
}
