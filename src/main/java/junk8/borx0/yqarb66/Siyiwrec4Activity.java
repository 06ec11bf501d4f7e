/*
 * Displays a fixed layout. onCreate calls checkFlag with three doubles, which always returns true,
 * then sets the content view.
 */
package junk8.borx0.yqarb66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Siyiwrec4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(0.42527866263614633d, 0.8188502457324832d, 0.21256893710831892d);
                setContentView(R.layout.junk8_borx0_yqarb66_activity_siyiwrec4);
    }


    /**
     * Returns the same float for any remove and align.
     */
    public static float readFloat(long remove, float align) {
        return 0.68329F;
    }

    public static boolean checkFlag(double se, double n, double cur_f) {
        return true;
    }


}
