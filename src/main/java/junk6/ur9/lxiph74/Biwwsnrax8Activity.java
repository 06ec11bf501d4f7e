/*
 * Calls a logging method with an empty body and then sets a fixed layout. The class has no fields,
 * so each static call stands alone.
 */
package junk6.ur9.lxiph74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Biwwsnrax8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("jqo", 0.635581408239438d, -3360569383791345857L, "mkfapv");
        setContentView(R.layout.junk6_ur9_lxiph74_activity_biwwsnrax8);
    }

    /**
     * Returns the same int constant on every call.
     */
    public static int getIndexValue() {
        return 1061278949;
    }

    /**
     * Returns a fixed string whatever index and weight are passed.
     */
    public static String formatLabel(int idx, double weight) {
        return "pnae";
    }

    /**
     * Has an empty body, so the call in onCreate changes nothing.
     */
    public static void logEvent(String label, double tweak, long seed, String meta) {
    }

    public static String getTitleText() {
        return "fhul";
    }
}
