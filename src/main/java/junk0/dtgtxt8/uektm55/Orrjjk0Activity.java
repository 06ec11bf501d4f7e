/*
 * Displays one layout-backed screen; before inflating it, onCreate calls scaleRatio with literal
 * arguments and drops the result, which is a constant float whatever the inputs.
 */
package junk0.dtgtxt8.uektm55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Orrjjk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(-1686741139, true, "numuygva");
        setContentView(R.layout.junk0_dtgtxt8_uektm55_activity_orrjjk0);
    }

    public static float scaleRatio(int fileIndex, boolean isActive, String textValue) {
        return 0.6335661f;
    }
}
