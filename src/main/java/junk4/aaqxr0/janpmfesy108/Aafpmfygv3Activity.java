/*
 * Shows one screen from its layout resource. On creation it calls a static helper that returns a
 * fixed string, then throws that string away.
 */
package junk4.aaqxr0.janpmfesy108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Aafpmfygv3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        // Must run first, because the platform throws SuperNotCalledException when an Activity
        // subclass skips this call.
        super.onCreate(b);
        label();
        setContentView(R.layout.junk4_aaqxr0_janpmfesy108_activity_aafpmfygv3);
    }

    /**
     * Returns the same literal on every call, and onCreate ignores it.
     */
    public static String label() {
        String u = "lkdwbopmat";
        return u;
    }
}
