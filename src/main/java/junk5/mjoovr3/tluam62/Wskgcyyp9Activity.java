/*
 * Activity that inflates its layout and then calls getAngle; adjustPan has an empty body and
 * getAngle returns one double.
 */
package junk5.mjoovr3.tluam62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wskgcyyp9Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mjoovr3_tluam62_activity_wskgcyyp9);
        getAngle();
    }


    public static void adjustPan(boolean confirm, float viaA, float offset) {

    }


    /**
     * Returns the same result on each call.
     */
    public static double getAngle() {
        return 0.19042299795831175;
    }


}
