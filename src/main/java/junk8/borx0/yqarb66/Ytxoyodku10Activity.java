/*
 * Displays a fixed layout. onCreate calls only super.onCreate and setContentView, so none of the
 * four static helpers runs when the screen opens; each of them returns a constant or nothing.
 */
package junk8.borx0.yqarb66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ytxoyodku10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                setContentView(R.layout.junk8_borx0_yqarb66_activity_ytxoyodku10);
    }


    public static void runStep() {
        return;
    }

    public static java.lang.String readLabel(boolean mail_pos, float mUserHeadAs) {
        return "nal";
    }

    /**
     * Returns the same int for any inputs.
     */
    public static int readCount(float update, java.lang.String integer, float max, int point_require_result_top) {
        return 1648936722;
    }

    public static java.lang.String readTag(double text) {
        return "bmhmd";
    }


}
