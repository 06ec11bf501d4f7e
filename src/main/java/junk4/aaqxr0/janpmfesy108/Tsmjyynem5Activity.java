/*
 * Inflates its layout first and only then calls checkPattern, whose result is dropped.
 */
package junk4.aaqxr0.janpmfesy108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tsmjyynem5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_aaqxr0_janpmfesy108_activity_tsmjyynem5);
        checkPattern(0.9089282705431517, "wcqfkju", 0.61211914F);
    }

    /**
     * Always returns false. Weight, tag and opacity are never read, so a null tag is accepted.
     */
    public static boolean checkPattern(double weight, String tag, float opacity) {
        return false;
    }
}
