/*
 * Runs a static permission check and then sets the activity's layout. Each helper either returns a
 * literal or does nothing, and none reads its arguments, so the check cannot stop the layout from
 * being shown.
 */
package junk2.puqs1.kxjdn79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tnjvouk5Activity extends Activity {

    public static String buildMessage(long value, boolean flag, double ratio, int count) {
        return "kvma";
    }

    public static double defaultRatio() {
        return 0.11866347400680011;
    }

    /**
     * Returns false for every input, so any code that gates on this result always takes the denied
     * path.
     */
    public static boolean isAllowed(float ratio, long first, long second) {
        return false;
    }

    public static void reset() {
    }

    /**
     * No string is parsed, so null or malformed text yields the same long.
     */
    public static long parseTimestamp(String first, String second, float ratio, String third) {
        return 559390659187309508L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        float ratio = 0.94233596f;
        long first = 4243637622525719619L;
        long second = -4744711845619775507L;
        Tnjvouk5Activity.isAllowed(ratio, first, second);

        setContentView(R.layout.junk2_puqs1_kxjdn79_activity_tnjvouk5);
    }
}
