/*
 * Displays one layout-backed screen; onCreate calls baseCount before inflating the layout and
 * throws away the int it returns. All five static helpers are stateless and return a fixed value
 * without reading any parameter: joinLabel and renderText return a string, parseRatio a float, and
 * mixSeed and baseCount an int.
 */
package junk0.eqfaf1.wfobolnrsc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hmujrvstw10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseCount();
        setContentView(R.layout.junk0_eqfaf1_wfobolnrsc44_activity_hmujrvstw10);
    }

    public static String joinLabel(String payload, float enabled, float userName) {
        return "slqlc";
    }

    public static String renderText(double targetFile, String lastId, long interval, double amountCount) {
        return "dwwxahq";
    }
    public static int baseCount() {
        return 1366206291;
    }

    public static float parseRatio(String statusFlag) {
        return 0.004610002f;
    }
    public static int mixSeed(double windowSize, int windowValue, String lastId, String labelName) {
        return 989251443;
    }
}
