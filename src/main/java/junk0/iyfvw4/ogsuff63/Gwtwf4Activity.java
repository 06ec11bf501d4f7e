/*
 * Activity that calls formatStatus(true) during creation and then shows its layout. Both helpers
 * return constants.
 */
package junk0.iyfvw4.ogsuff63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gwtwf4Activity extends Activity {

    /**
     * Returns the same string whether the flag is true or false.
     */
    public static String formatStatus(boolean i) {
        return "ppqbtxs";
    }

    public static double sampleLevel() {
        return 0.5481807630251425;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStatus(true);
        setContentView(R.layout.junk0_iyfvw4_ogsuff63_activity_gwtwf4);
    }

}
