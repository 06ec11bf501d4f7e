/*
 * Displays one layout-backed screen; onCreate first calls dispatchUpdate with literal values, but
 * its body is empty, so nothing is dispatched before setContentView. lookupOffset and baseWeight
 * return constants, and lookupOffset ignores all three of its arguments.
 */
package junk0.eqfaf1.wfobolnrsc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pepacpriu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchUpdate(0.9065665f, "igqoq", -1541798397, -3662262603426667181L);
        setContentView(R.layout.junk0_eqfaf1_wfobolnrsc44_activity_pepacpriu5);
    }

    public static long lookupOffset(double delta, boolean amountSecond, int batchSize) {
        return -4251740752751545878L;
    }
    public static void dispatchUpdate(float status, String unitId, int currentTime, long keyId) {
    }
    public static double baseWeight() {
        return 0.2858098677159908d;
    }
}
