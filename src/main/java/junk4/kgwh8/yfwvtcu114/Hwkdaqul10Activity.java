/*
 * Activity that selects a priority from literal inputs when created, drops it, and shows its
 * layout. Every helper ignores its parameters: three return fixed values, while toggleDebug and
 * recordSample have empty bodies, so no debug state or samples are kept.
 */
package junk4.kgwh8.yfwvtcu114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hwkdaqul10Activity extends Activity {
    public static String labelForCode(int value) {
        return "adeqwchphs";
    }

    public static int selectPriority(int count, double maxValue, boolean enabled) {
        return 45376288;
    }

    public static String defaultLocale() {
        return "gbgb";
    }

    public static void toggleDebug(boolean enabled) {
    }

    public static void recordSample(String input, float minValue, int limit, long retryCount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectPriority(1741981628, 0.7599429345068012, true);
        setContentView(R.layout.junk4_kgwh8_yfwvtcu114_activity_hwkdaqul10);
    }
}
