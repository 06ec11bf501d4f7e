/*
 * Inflates one layout first and only then calls logSessionFlags, an empty method, so the flags
 * passed reach no log or stored state.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class SessionFlagsActivity extends Activity {

    /**
     * burstMode does not change the returned int.
     */
    public static int selectScanMode(boolean burstMode) {
        return 1566475809;
    }
    /**
     * Empty body; message, toast and code are ignored.
     */
    public static void showScanMessage(String message, boolean toast, int code) {
    }
    public static String readScanHint() {
        return "yldgosvy";
    }
    public static void logSessionFlags(long sessionId, boolean torchOn, boolean autofocus, boolean autoZoom) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ll4_axdketkk60_activity_svniuevy8);
        logSessionFlags(-4298711313232548563L, true, false, false);
    }
}
