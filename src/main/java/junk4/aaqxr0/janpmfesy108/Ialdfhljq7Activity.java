/*
 * Restores saved state through the superclass and inflates its layout, and does nothing else on
 * creation.
 */
package junk4.aaqxr0.janpmfesy108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ialdfhljq7Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_aaqxr0_janpmfesy108_activity_ialdfhljq7);
    }

    /**
     * Returns false on every call, and no argument or state changes that.
     */
    public static boolean isEnabled() {
        return false;
    }
}
