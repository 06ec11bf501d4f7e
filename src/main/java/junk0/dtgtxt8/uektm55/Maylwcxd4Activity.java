/*
 * Displays one layout-backed screen; onCreate calls describeState after setContentView and drops
 * its result, and both static helpers return constants that ignore their arguments.
 */
package junk0.dtgtxt8.uektm55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Maylwcxd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dtgtxt8_uektm55_activity_maylwcxd4);
        describeState(false, 0.09716457917443488d);
    }

    public static String describeState(boolean countRate, double factor) {
        return "koaxvulg";
    }
    public static int hashLabel(String countFile) {
        return -479088291;
    }
}
