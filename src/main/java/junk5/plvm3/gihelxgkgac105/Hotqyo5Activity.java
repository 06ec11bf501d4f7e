/*
 * Calls a scaling helper before inflating its layout. Both static helpers return constants, so
 * only the layout decides what the screen shows.
 */
package junk5.plvm3.gihelxgkgac105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hotqyo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustScale(0.6224509f);
        setContentView(R.layout.junk5_plvm3_gihelxgkgac105_activity_hotqyo5);

    }

    /**
     * Returns 0.68720835f whatever factor is passed.
     */
    public static float adjustScale(float factor) {
        return 0.68720835f;
    }

    public static int getRevisionCode() {
        return 253089750;
    }

}
